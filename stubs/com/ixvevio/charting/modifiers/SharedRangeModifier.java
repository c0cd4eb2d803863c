package com.ixvevio.charting.modifiers;

import com.ixvevio.data.model.DoubleRange;

/**
 * Stand-in for the IxveVio charting engine's chart modifier that works on a range it shares with
 * the chart's builder (the engine is not part of this build; the chart screen names it
 * app.gesture.ChartBehavior): it holds that range and whether it is enabled, and draws nothing.
 */
public final class SharedRangeModifier {
    public final DoubleRange range;
    private boolean enabled = true;

    public SharedRangeModifier(DoubleRange range) {
        this.range = range;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
