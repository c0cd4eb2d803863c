/*
 * Wraps the reward_referrer_dialog layout, whose root is a LinearLayout, and holds a close icon,
 * two texts, title and body, and a MaterialButton. inflate reads the layout, may attach it to a
 * parent, and calls bind. bind checks the four views one inside the other in field order. If any
 * is missing, it throws a NullPointerException that names the resource of the first view not
 * found.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of reward_referrer_dialog.xml that the code reads.
 */
public final class RewardReferrerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton button;

  /**
   * Arguments are positional; title and body are both TextView, so swapping them compiles but
   * binds each to the other's view.
   */
  private RewardReferrerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView title, @NonNull TextView body, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.body = body;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardReferrerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardReferrerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies LayoutParams and bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.reward_referrer_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of reward_referrer_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RewardReferrerDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds that view's id.
    // For example, if closeButton and title are found but body is null, the code skips to the
    // throw with id equal to R.id.body.
    int id = R.id.closeButton;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    // The checks nest in the order closeButton, title, body, button, and once one fails the later
    // lookups are not tried.
    if (closeButton != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.body;
        TextView body = ViewBindings.findChildViewById(rootView, id);
        if (body != null) {
          id = R.id.button;
          MaterialButton button = ViewBindings.findChildViewById(rootView, id);
          if (button != null) {
            // Reached only when all four views exist; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new RewardReferrerDialogBinding((LinearLayout) rootView, closeButton, title, body, button);
          }
        }
      }
    }
    // getResourceName gives the full resource name, for example one ending in id/body, which makes
    // the message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
