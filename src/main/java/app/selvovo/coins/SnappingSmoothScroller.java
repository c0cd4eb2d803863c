/*
 * LinearSmoothScroller whose scroll rules depend on variant. The CarouselLayoutManager constructor
 * fixes variant at 4, and the other constructor takes it from the caller. Each override returns
 * its own value for the variants it lists and falls back to LinearSmoothScroller for all others.
 */
package app.selvovo.coins;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

// Variant 4 (carousel) requests no scroll distance and no scroll vector.
public final class SnappingSmoothScroller extends LinearSmoothScroller {
    public final int variant;
    public SnappingSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        this.variant = 4;
    }

    @Override

    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.variant) {
            case 4:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }

    }

    @Override

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.variant) {
            case 4:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }

    }

    @Override

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.variant) {
            case 1:
                // Milliseconds per pixel fall as screen density rises. At 400 dpi this gives 0.25
                // ms per pixel, so 1000 pixels take 250 ms.
                return (100.0f / ((float) displayMetrics.densityDpi));
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }

    }

    @Override

    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.variant) {
            case 4:
                // A null vector makes LinearSmoothScroller jump straight to the target position
                // and stop, instead of animating there.
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }

    }

    @Override

    public int getHorizontalSnapPreference() {
        switch (this.variant) {
            case 2:
                // -1 is LinearSmoothScroller's SNAP_TO_START: the target's start edge lines up
                // with the parent's start edge.
                return -1;
            default:
                return super.getHorizontalSnapPreference();
        }

    }

    @Override

    public int getVerticalSnapPreference() {
        switch (this.variant) {
            // Variants 0, 2 and 3 line up the target's top with the parent's top (SNAP_TO_START).
            case 0:
                return -1;
            case 2:
                return -1;
            case 3:
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }

    }

    public SnappingSmoothScroller(Context context, int resultSource) {
        super(context);
        this.variant = resultSource;
    }
}
