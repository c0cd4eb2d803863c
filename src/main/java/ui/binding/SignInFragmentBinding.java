/*
 * Binds the sign-in screen, whose ScrollView root holds navigation buttons, the email and password
 * fields with their error texts, a password visibility toggle, a loading indicator and a second
 * sign-in button. Unlike the other bindings here, bind does no lookups itself: it hands the root
 * to a new SignInFragmentBinder and returns what that binder's invoke produces. inflate reaches
 * the same binder, so both paths share its lookup and failure behavior.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.AppEditText;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;
import signin.SignInFragmentBinder;

/**
 * Views of sign_in_fragment.xml, in the order that signin.SignInFragmentBinder (the binding's bind
 * function) builds them.
 */
public final class SignInFragmentBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns ScrollView rather than LinearLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCreateAccount;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final AppEditText etEmail;

  @NonNull
  public final AppEditText etPassword;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Public with no checks, so any caller must supply non-null views of these exact types.
   */
  public SignInFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnBack,
      @NonNull TextView btnCreateAccount,
      @NonNull MaterialButton btnEnter,
      @NonNull TextView btnForgotPassword,
      @NonNull MaterialButton btnGoogle,
      @NonNull ImageView btnShowPassword,
      @NonNull AppEditText etEmail,
      @NonNull AppEditText etPassword,
      @NonNull LoadingView progressBar,
      @NonNull TextView tvEmailError,
      @NonNull TextView tvOr,
      @NonNull TextView tvPasswordError,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreateAccount = btnCreateAccount;
    this.btnEnter = btnEnter;
    this.btnForgotPassword = btnForgotPassword;
    this.btnGoogle = btnGoogle;
    this.btnShowPassword = btnShowPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.tvEmailError = tvEmailError;
    this.tvOr = tvOr;
    this.tvPasswordError = tvPasswordError;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given a parent's layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    // A new binder is created on every call. What happens when a view is missing is decided by
    // invoke, not by this class.
    return new SignInFragmentBinder().invoke(rootView);
  }
}
