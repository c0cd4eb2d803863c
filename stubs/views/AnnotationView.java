package views;

import android.view.View;

/**
 * Stand-in for the IxveVio charting engine's annotation that is shown as a view (the engine is not
 * part of this build): it hands out that view.
 */
public interface AnnotationView {
    View getView();
}
