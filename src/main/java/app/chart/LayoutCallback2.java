/*
 * Notified of layout changes, given as paddings and rects, and of tick length and state changes.
 */
package app.chart;

import android.graphics.Rect;

public interface LayoutCallback2 {
   
   void onLayoutChanged(int leftPadding, int topPadding, int rightPadding, int bottomPadding, Rect viewRect, Rect labelRect, Rect clipRect);
   
   void onTickChanged(int length, TextLabelState format, AxisTickState style);
}
