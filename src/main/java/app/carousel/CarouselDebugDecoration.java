/*
 * Debug overlay for a carousel RecyclerView: after the children are drawn, it paints one line per
 * entry in items at coordinate 0, vertical or horizontal depending on the layout manager's c()
 * check. The line's extent comes from the CarouselEdgeHelper held in the layout manager's field b,
 * whose mode decides whether padding is left out.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import graphics.ColorChannels;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import resources.Dimens;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final List<ChartActionSell> items = Collections.unmodifiableList(new ArrayList<>());
    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // Placeholder width; onDrawOver replaces it from a dimension resource before anything is
        // drawn.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Read on each draw, so the stroke follows the current resources rather than the fixed 5
        // set in the constructor.
        this.paint.setStrokeWidth(parent.getResources().getDimension(Dimens.m3_carousel_debug_keyline_width));
        for (ChartActionSell chartActionSell : this.items) {
            this.paint.setColor(ColorChannels.blend(0.0f, -65281, -16776961));
            // All four edge lookups below read the same field b, so both ends of a line come from
            // one helper's mode.
            if (((CarouselLayoutManager) parent.getLayoutManager()).c()) {
                // Vertical line between the container's top and bottom edges
                CarouselEdgeHelper topEdge = ((CarouselLayoutManager) parent.getLayoutManager()).b;
                int top;
                // Mode 0 starts the line at 0; other modes start it below the top padding.
                switch (topEdge.mode) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = topEdge.layoutManager.getPaddingTop();
                        break;
                }
                CarouselEdgeHelper bottomEdge = ((CarouselLayoutManager) parent.getLayoutManager()).b;
                int bottom;
                // Mode 0 runs to the full height; other modes stop above the bottom padding, e.g.
                // height 800 with padding 24 gives 776.
                switch (bottomEdge.mode) {
                    case 0:
                        bottom = bottomEdge.layoutManager.getHeight();
                        break;
                    default:
                        bottom = bottomEdge.layoutManager.getHeight() - bottomEdge.layoutManager.getPaddingBottom();
                        break;
                }
                canvas.drawLine(0.0f, top, 0.0f, bottom, this.paint);
            } else {
                // Horizontal line between the container's left and right edges
                CarouselEdgeHelper leftEdge = ((CarouselLayoutManager) parent.getLayoutManager()).b;
                int left;
                // The padding cases are swapped relative to the vertical branch: mode 0 starts at
                // the left padding, other modes at 0.
                switch (leftEdge.mode) {
                    case 0:
                        left = leftEdge.layoutManager.getPaddingLeft();
                        break;
                    default:
                        left = 0;
                        break;
                }
                CarouselEdgeHelper rightEdge = ((CarouselLayoutManager) parent.getLayoutManager()).b;
                int right;
                // Mode 0 ends at width minus right padding, e.g. 1080 - 16 = 1064; other modes use
                // the full width.
                switch (rightEdge.mode) {
                    case 0:
                        right = rightEdge.layoutManager.getWidth() - rightEdge.layoutManager.getPaddingRight();
                        break;
                    default:
                        right = rightEdge.layoutManager.getWidth();
                        break;
                }
                canvas.drawLine(left, 0.0f, right, 0.0f, this.paint);
            }
        }
    }
}
