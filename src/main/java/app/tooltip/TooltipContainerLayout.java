/*
 * Base layout for tooltip containers that sets orientation 1 and even padding on every side, and
 * leaves the background colour to subclasses.
 */
package app.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.layout.TooltipLinearLayout;

public abstract class TooltipContainerLayout extends TooltipLinearLayout implements TooltipContainer {
    public TooltipContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(1);
        // 4dp padding on every side
        int padding = Math.round(TypedValue.applyDimension(1, 4.0F, context.getResources().getDisplayMetrics()));
        this.setPadding(padding, padding, padding, padding);
    }

    @Override
    public abstract int getTooltipContainerBackgroundColor();
}
