/*
 * Binds the internet_connection layout: a LinearLayout root with a progress bar, a dots text, an
 * error description, an action button and two further texts. inflate creates the tree and calls
 * bind, which searches for the six ids one by one. If all are present, bind creates the binding
 * through the private constructor; otherwise it throws a NullPointerException naming the first
 * missing id. bind also accepts a root inflated elsewhere, if that root is a LinearLayout.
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
 * Views of internet_connection.xml that the code reads.
 */
public final class InternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView errorDescText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView downloadText;

  /**
   * Private, so each instance carries six views that bind has already found non-null.
   */
  private InternetConnectionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressView, @NonNull TextView dots, @NonNull TextView errorDescText, @NonNull MaterialButton actionButton, @NonNull TextView securityText, @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.dots = dots;
    this.errorDescText = errorDescText;
    this.actionButton = actionButton;
    this.securityText = securityText;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params without
    // adding the view. The add is done only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of internet_connection.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InternetConnectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw reports the right id. For example, if progressView
    // and dots exist but errorDescText does not, the search stops there and the message ends in
    // id/errorDescText.
    int id = 0;
    missingId: {
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.errorDescText;
      TextView errorDescText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.securityText;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails for a root that is not a
      // LinearLayout.
      return new InternetConnectionBinding((LinearLayout) rootView, progressView, dots, errorDescText, actionButton, securityText, downloadText);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
