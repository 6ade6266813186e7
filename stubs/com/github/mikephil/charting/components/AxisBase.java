// Stand-in for MPAndroidChart's AxisBase: what the x and y axes share.
package com.github.mikephil.charting.components;

public class AxisBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Called only under these names; accepted and ignored.
    public void L11丨丨丨1(boolean b) {
    }

    public void 丨丨LLlI1(float f) {
    }

    public void LL1IL(float f) {
    }
}
