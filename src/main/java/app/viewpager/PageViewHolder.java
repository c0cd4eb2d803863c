package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.i2_2;

public final class PageViewHolder extends i2_2 {
    /**
     * Set in a static block, so it is not a constant variable and is not inlined.
     */
    public static final int DEFAULT_VIEW_TYPE;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public PageViewHolder(View view) {
        super(view);
    }
}
