/*
 * Holds the LinearLayout root of home_fragment.xml, its bottom navigation as a nested binding, a
 * divider and an optional border view. bind finds the bottom navigation container and wraps it
 * with BottomNavLayoutBinding.bind. It then finds the divider and throws for the first of these
 * ids that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.databinding.BottomNavLayoutBinding;

/**
 * Views of home_fragment.xml. The views after the constructor's are looked up from the root.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavLayoutBinding bottomNav;

  @NonNull
  public final View divider;

  /**
   * Not annotated NonNull. Its lookup is never checked, so it is null when the layout has no
   * bottomNavBorder view.
   */
  public final View bottomNavBorder;

  /** The bottom navigation include, under the name the home screen reads it by. */
  public final BottomNavLayoutBinding bottomNavBinding;

  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull BottomNavLayoutBinding bottomNav, @NonNull View divider) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.divider = divider;
    this.bottomNavBorder = ViewBindings.findChildViewById(rootView, R.id.bottomNavBorder);
    // The same object as bottomNav, not a second binding, so both fields see the same views.
    this.bottomNavBinding = bottomNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.bottomNavLayout;
      // The bottom navigation is found by the id bottomNavLayout and wrapped in its own binding
      // before the divider is checked. That binding is therefore built even when the divider turns
      // out to be missing.
      View bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }
      BottomNavLayoutBinding bottomNav = BottomNavLayoutBinding.bind(bottomNavView);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new HomeFragmentBinding((LinearLayout) rootView, bottomNav, divider);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
