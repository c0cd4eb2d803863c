package com.ixvevio.charting.visuals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IxveVio charting engine's chart surface view (the engine and its renderer are
 * not part of this build). A plain FrameLayout that holds the theme and the chart modifiers the
 * project gives it and shows its child views; it draws no series.
 */
public class IxveVioSurface extends FrameLayout {
    private final List<Object> chartModifiers = new ArrayList<>();
    private int theme;

    public IxveVioSurface(Context context) {
        super(context);
    }

    public IxveVioSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTheme(int themeResId) {
        theme = themeResId;
    }

    public int getTheme() {
        return theme;
    }

    public List<Object> getChartModifiers() {
        return chartModifiers;
    }
}
