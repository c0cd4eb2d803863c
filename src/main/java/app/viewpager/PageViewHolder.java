/*
 * Wraps one page's View for the RecyclerView adapter, with a view type constant of 0.
 */
package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public PageViewHolder(View view) {
        super(view);
    }
}
