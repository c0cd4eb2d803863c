/*
 * Element that reports its layout size and rectangle and is arranged into bounds.
 */
package chart.layout;

import android.graphics.Rect;

public interface LayoutElement {
    int getLayoutWidth();

    int getLayoutHeight();

    Rect getLayoutRect();

    void arrange(int left, int top, int right, int bottom);
}
