/*
 * Gives typed access to the sign_up_fragment screen: a ConstraintLayout root with an ImageButton,
 * two TextViews, two MaterialButtons, a LinearLayout and a LoadingView. The inflate overloads
 * create the tree and defer to bind, which resolves seven ids one after another. bind stops at the
 * first absent id and throws with that id's resource name. The constructor is public, so a binding
 * can also be assembled from views obtained elsewhere, without those checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of sign_up_fragment.xml.
 */
public final class SignUpFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAlredyAccount;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * A view type from the presentation.view package, found by id exactly like the platform widgets.
   */
  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Public and without checks: unlike bind, it stores whatever it is given, so callers building it
   * directly must pass the matching views themselves.
   */
  public SignUpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAlredyAccount, @NonNull ImageButton btnBack, @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnGoogle, @NonNull LinearLayout llButtons, @NonNull LoadingView progressBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAlredyAccount = btnAlredyAccount;
    this.btnBack = btnBack;
    this.btnEmail = btnEmail;
    this.btnGoogle = btnGoogle;
    this.llButtons = llButtons;
    this.progressBar = progressBar;
    this.tvToolbarTitle = tvToolbarTitle;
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
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_up_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // Lookups run in field order. For example, if btnEmail is absent, id is R.id.btnEmail at the
    // break, btnGoogle and the later ids are never searched, and the message gives btnEmail's
    // resource name.
    missingId: {
      id = R.id.btnAlredyAccount;
      TextView btnAlredyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAlredyAccount == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new SignUpFragmentBinding((ConstraintLayout) rootView, btnAlredyAccount, btnBack, btnEmail, btnGoogle, llButtons, progressBar, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
