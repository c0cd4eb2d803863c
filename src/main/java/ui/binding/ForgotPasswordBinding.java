/*
 * Holds the LinearLayout root of forgot_password.xml and its one email field. inflate creates the
 * tree and passes it to bind. bind looks up the etEmail id and either returns the binding or
 * throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of forgot_password.xml that the code reads.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  /**
   * Private, so instances come only through bind and always carry a found email field.
   */
  private ForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the method returns the layout's root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of forgot_password.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ForgotPasswordBinding((LinearLayout) rootView, etEmail);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
