/*
 * Exposes a layout that consists of one ViewPager2 through both of its fields.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of home_tabs_fragment.xml, whose root is the pager itself (id pagerSecondary).
 */
public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pagerSecondary;

  public ViewPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pagerSecondary) {
    this.rootView = rootView;
    this.pagerSecondary = pagerSecondary;
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Both arguments are the same cast view, so after bind rootView and pagerSecondary are one
    // object. A root of any other class throws ClassCastException, and no child lookup is made.
    return new ViewPagerBinding((ViewPager2) rootView, (ViewPager2) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
