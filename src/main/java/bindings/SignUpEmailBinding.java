/*
 * Wraps the email sign-up layout's root LinearLayout and nothing else. inflate builds the tree and
 * hands it to bind, which casts and wraps it.
 */
package bindings;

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
 * Views of sign_up_email.xml that the code reads.
 */
public final class SignUpEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private SignUpEmailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent, when given, only informs the root's layout params.
    View root = inflater.inflate(R.layout.sign_up_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_up_email.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignUpEmailBinding bind(@NonNull View rootView) {
    // Only the cast checks the view, throwing ClassCastException for another root type.
    return new SignUpEmailBinding((LinearLayout) rootView);
  }
}
