/*
 * Binds the sign_up_email_fragment layout: its LinearLayout root plus a password EditText and a
 * confirm-password EditText. Inflating goes through bind, which looks up both inputs by id,
 * password first. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never has a null field.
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
 * Views of sign_up_email_fragment.xml that the code reads.
 */
public final class SignUpEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private SignUpEmailFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword, @NonNull EditText etConfirmPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_up_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_up_email_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignUpEmailFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // A break jumps past the return to the throw, with id still holding the id that failed. For
    // example, if only the second lookup returns null, id is R.id.etConfirmPassword.
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      return new SignUpEmailFragmentBinding((LinearLayout) rootView, etPassword, etConfirmPassword);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
