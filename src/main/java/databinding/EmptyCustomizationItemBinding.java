/*
 * Wraps the ConstraintLayout root of empty_customization_item and exposes no children. The
 * constructor is public, so an instance can also be made from any ConstraintLayout without
 * inflating. bind only casts the given root to that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of empty_customization_item.xml.
 */
public final class EmptyCustomizationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public EmptyCustomizationItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCustomizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCustomizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_width and layout_height become layout params. Leaving
    // attachToParent false hands back a detached root, for a container that adds views itself.
    View root = inflater.inflate(R.layout.empty_customization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of empty_customization_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static EmptyCustomizationItemBinding bind(@NonNull View rootView) {
    return new EmptyCustomizationItemBinding((ConstraintLayout) rootView);
  }
}
