/*
 * View binding that pairs a root FrameLayout with the RecyclerView inside it; getRoot always
 * returns the frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView list;
    public final FrameLayout rootFrame;
    /**
     * No lookup or null check happens here; the views passed in are stored as given.
     */
    public RecyclerBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootFrame = frameLayout;
        this.list = recyclerView;
    }
    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
