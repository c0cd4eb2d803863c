/*
 * Binds the sign-up layout: a LinearLayout root with a register button, a progress bar and four
 * error text views for the name, email, password and confirmation fields. inflate builds the tree
 * and hands it to bind. bind looks the six views up in a fixed order and stops at the first
 * missing one; only after all six are found does the private constructor store them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of sign_up.xml that the code reads.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvConfirmPasswordError;

  /**
   * Private, so bind is the only way in, and every field has already been checked non-null when
   * stored.
   */
  private SignUpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRegister, @NonNull ProgressBar progressBar, @NonNull TextView tvNameError, @NonNull TextView tvEmailError, @NonNull TextView tvPasswordError, @NonNull TextView tvConfirmPasswordError) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.progressBar = progressBar;
    this.tvNameError = tvNameError;
    this.tvEmailError = tvEmailError;
    this.tvPasswordError = tvPasswordError;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; when attachToParent is true the root is added
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_up.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // id is updated before each lookup; if tvEmailError and tvPasswordError were both absent, the
    // block is left at tvEmailError and the message names that id alone.
    int id = 0;
    missingId: {
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // A view under R.id.progressBar that is not a ProgressBar throws ClassCastException at this
      // assignment, before the null check.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordError;
      TextView tvConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SignUpBinding((LinearLayout) rootView, btnRegister, progressBar, tvNameError, tvEmailError, tvPasswordError, tvConfirmPasswordError);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
