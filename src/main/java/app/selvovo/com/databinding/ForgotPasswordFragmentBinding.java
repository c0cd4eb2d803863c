/*
 * Holds typed references to the views of a forgot_password_fragment layout: a back button, a send
 * button, an email field, a loading view, and text views for the description, the email error and
 * the toolbar title. bind does no lookups of its own; it passes the root to
 * ForgotPasswordBinderKt.bind and returns that result unchanged. inflate still creates the tree
 * and adds it to a parent when asked.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.AppEditText;
import app.selvovo.com.presentation.view.LoadingView;
import app.ui.auth.ForgotPasswordBinderKt;
import com.google.android.material.button.MaterialButton;

/**
 * Views of forgot_password_fragment.xml, in the order that app.ui.auth's bind function
 * (ForgotPasswordBinder.kt) builds them.
 */
public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppEditText etEmail;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvToolbarTitle;

  public ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnSend,
      @NonNull AppEditText etEmail,
      @NonNull LoadingView progressBar,
      @NonNull TextView tvDescription,
      @NonNull TextView tvEmailError,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvEmailError = tvEmailError;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so it gets the parent's layout params;
    // attachToParent then adds it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    return ForgotPasswordBinderKt.bind(rootView);
  }
}
