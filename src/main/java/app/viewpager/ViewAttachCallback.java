/*
 * Waits until a chosen fragment's view has been created, then puts that view into a given
 * FrameLayout through PagerFragmentAdapter.addViewToContainer.
 */
package app.viewpager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.k1_2;

public final class ViewAttachCallback extends e1_2 {
    public final FrameLayout container;
    public final Fragment targetFragment;

    public ViewAttachCallback(PagerFragmentAdapter pagerFragmentAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.targetFragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(k1_2 fm, Fragment fragment, View view, Bundle savedInstanceState) {
        // Matches by reference, so views of every other fragment are ignored; fm.k0(this) runs
        // before the view is added.
        if (fragment == this.targetFragment) {
            fm.k0(this);
            PagerFragmentAdapter.addViewToContainer(view, this.container);
        }
    }
}
