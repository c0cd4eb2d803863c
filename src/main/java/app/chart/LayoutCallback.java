/*
 * Callback that receives the two renderers and three rectangles; LabelPlacementHandler's anchors
 * implement it.
 */
package app.chart;

import android.graphics.Rect;

public interface LayoutCallback {
    void onLayout(LineRenderer lineRenderer, BarRenderer barRenderer, Rect rect, Rect rect2, Rect rect3);
}
