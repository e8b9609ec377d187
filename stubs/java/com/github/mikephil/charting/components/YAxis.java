// Stand-in for MPAndroidChart's YAxis: a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean inverted;
    private float spaceBottom = 10f;

    /** Puts the lowest value at the top. */
    public void setInverted(boolean enabled) {
        inverted = enabled;
    }

    public boolean isInverted() {
        return inverted;
    }

    /** Room below the lowest value, in percent of the range, when no minimum is set. */
    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }
}
