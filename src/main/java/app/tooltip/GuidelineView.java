/*
 * Full-size overlay view that draws a dashed crosshair at its owner's position, using the paint of
 * the host series.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.chart5.DashedLineSeries;

import app.layout.AnchorInfo;

public final class GuidelineView extends View {
    public final GuidelineDragHandler owner;

    public GuidelineView(GuidelineDragHandler owner, Context context) {
        super(context);
        this.owner = owner;
        this.setLayoutParams(new AnchorInfo(-1, -1));
        // Clearing willNotDraw ensures onDraw runs for this view.
        this.setWillNotDraw(false);
    }

    // Draws a crosshair through the current position.
    @Override
    public final void onDraw(Canvas canvas) {
        GuidelineDragHandler handler = this.owner;
        // Nothing is drawn unless the owner is active and visible and both coordinates are
        // non-NaN.
        if (handler.active && handler.visible) {
            Path path = handler.path;
            if (!Float.isNaN(handler.position.x) && !Float.isNaN(handler.position.y)) {
                PointF position = handler.position;
                float x = position.x;
                float y = position.y;
                Paint paint = ((DashedLineSeries) handler.host).paint;
                // For a point (30, 40) on a 100x200 canvas, this draws (30,0)-(30,200) and
                // (0,40)-(100,40).
                path.moveTo(x, 0.0F);
                path.lineTo(x, (float) canvas.getHeight());
                path.moveTo(0.0F, y);
                path.lineTo((float) canvas.getWidth(), y);
                canvas.drawPath(path, paint);
                // rewind empties the shared path for the next frame while keeping its storage.
                path.rewind();
            }
        }

    }

    /**
     * The three background setters are no-ops, so the overlay keeps no background.
     */
    @Override
    public final void setBackground(Drawable background) {
    }

    @Override
    public final void setBackgroundColor(int color) {
    }

    @Override
    public final void setBackgroundResource(int resId) {
    }
}
