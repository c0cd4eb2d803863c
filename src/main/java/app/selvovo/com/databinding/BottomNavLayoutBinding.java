package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of bottom_nav_layout.xml that the code reads.
 */
public final class BottomNavLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The row that holds the navigation items (the layout's root). */
  @NonNull
  public final LinearLayout bottomNav;

  private BottomNavLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.bottomNav = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of bottom_nav_layout.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BottomNavLayoutBinding bind(@NonNull View rootView) {
    return new BottomNavLayoutBinding((LinearLayout) rootView);
  }
}
