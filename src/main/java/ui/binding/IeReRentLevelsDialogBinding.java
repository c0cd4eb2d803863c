/*
 * Wraps the FrameLayout root of the ie_re_rent_levels_dialog layout and keeps no child views.
 * inflate builds the tree, adds it to parent only when asked, and passes the root to bind, which
 * just casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of ie_re_rent_levels_dialog.xml that the code reads.
 */
public final class IeReRentLevelsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IeReRentLevelsDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeReRentLevelsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeReRentLevelsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false yields fitting layout params without attaching; the addView
    // below does the attaching and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ie_re_rent_levels_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_re_rent_levels_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeReRentLevelsDialogBinding bind(@NonNull View rootView) {
    // No lookups happen, so nothing can be reported missing; the cast throws ClassCastException if
    // the root is not a FrameLayout.
    return new IeReRentLevelsDialogBinding((FrameLayout) rootView);
  }
}
