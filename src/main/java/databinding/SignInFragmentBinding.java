/*
 * Binds the sign-in screen: a ScrollView root and ten views found in the constructor through one
 * helper, which throws on the first missing id in field order. inflate builds the tree, and bind
 * only casts the root and calls the constructor, so all lookups and their failures happen inside
 * the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import app.selvovo.com.presentation.view.AppEditText;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of sign_in_fragment.xml that the code reads.
 */
public final class SignInFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  // SignInFragment's names for the layout's views (the title, the links, the fields, the overlay shown while
  // signing in: the layout's loading view).
  @NonNull public final ImageButton backButton;
  @NonNull public final TextView signInText;
  @NonNull public final AppEditText emailField;
  @NonNull public final AppEditText passwordField;
  @NonNull public final TextView forgotPasswordText;
  @NonNull public final MaterialButton enterButton;
  @NonNull public final TextView orDividerText;
  @NonNull public final MaterialButton googleSignUpButton;
  @NonNull public final TextView createAccountText;
  @NonNull public final View clickableView;

  /**
   * Lookups run in field order, so with several ids absent the message names the earliest;
   * clickableView is taken from R.id.progressBar, and other fields also have names unlike their
   * ids.
   */
  private SignInFragmentBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    backButton = find(rootView, R.id.btnBack);
    signInText = find(rootView, R.id.tvToolbarTitle);
    emailField = find(rootView, R.id.etEmail);
    passwordField = find(rootView, R.id.etPassword);
    forgotPasswordText = find(rootView, R.id.btnForgotPassword);
    enterButton = find(rootView, R.id.btnEnter);
    orDividerText = find(rootView, R.id.tvOr);
    googleSignUpButton = find(rootView, R.id.btnGoogle);
    createAccountText = find(rootView, R.id.btnCreateAccount);
    clickableView = find(rootView, R.id.progressBar);
  }

  /**
   * The return type is inferred from the field being assigned, so a view of another class under
   * the id throws ClassCastException in the constructor, not here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_in_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    // A root of another type fails here with ClassCastException before any view is searched.
    return new SignInFragmentBinding((ScrollView) rootView);
  }
}
