/*
 * Wraps the root of home_tabs_fragment.xml, which is itself a ViewPager2, so callers reach the
 * pager through getRoot(). inflate() builds the view tree, and bind() only casts its root and
 * looks nothing up.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of home_tabs_fragment.xml that the code reads.
 */
public final class HomeTabsFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  private HomeTabsFragmentBinding(@NonNull ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching
    // stays false here and is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_tabs_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeTabsFragmentBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root view is a ViewPager2.
    return new HomeTabsFragmentBinding((ViewPager2) rootView);
  }
}
