// Stand-in for MPAndroidChart's LineDataSet: the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private Mode mode;

    /** Keeps the list itself, as the library does. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    // Called only under these names; accepted and ignored.
    public void i丨LI(boolean b) {
    }

    public void LIiiILi(boolean b) {
    }

    public void Ll1(int i) {
    }

    public void Li1l(int i) {
    }

    public void Lll丨I11(int i) {
    }

    public void lIlIl(boolean b) {
    }
}
