// Stand-in for MPAndroidChart's Description: the chart's description label (no text is set here).
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
