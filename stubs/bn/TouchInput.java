package bn;

import android.view.MotionEvent;

import views.AnnotationView;

/**
 * Stand-in for the IxveVio charting engine's touch event as it passes through a chart's modifiers
 * (the engine is not part of this build): the motion event, the view its coordinates are taken in,
 * and whether a modifier has handled it.
 */
public class TouchInput {
    public MotionEvent motionEvent;
    public AnnotationView target;
    public boolean handled;
}
