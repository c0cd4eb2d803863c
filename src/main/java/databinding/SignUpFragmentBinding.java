/*
 * Wraps the sign-up fragment layout by its ConstraintLayout root alone; inflate creates the tree,
 * and bind wraps one that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of sign_up_fragment.xml that the code reads.
 */
public final class SignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SignUpFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here; the root is added below when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_up_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    // With no children looked up, the only failure is a ClassCastException for a root that is not
    // a ConstraintLayout.
    return new SignUpFragmentBinding((ConstraintLayout) rootView);
  }
}
