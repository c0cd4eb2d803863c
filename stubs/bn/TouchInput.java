package bn;

import android.view.MotionEvent;

/**
 * Stand-in for the IxveVio charting engine's touch event as it passes through a chart's modifiers
 * (the engine is not part of this build): the motion event and whether a modifier has handled it.
 */
public class TouchInput {
    public MotionEvent motionEvent;
    public boolean handled;
}
