/*
 * Binds a dialog whose LinearLayout root holds four TextViews, under title, description, cancel
 * and disable, plus a plain View under loose1. inflate builds the tree and passes it to bind. bind
 * checks the five ids in that order and throws on the first one it cannot find.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of disable_widget_notification_dialog.xml that the code reads.
 */
public final class DisableWidgetNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView disable;

  /**
   * Typed only as View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View loose1;

  private DisableWidgetNotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull TextView cancel, @NonNull TextView disable, @NonNull View loose1) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.cancel = cancel;
    this.disable = disable;
    this.loose1 = loose1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisableWidgetNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisableWidgetNotificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params since attachToRoot is false. Attaching is left to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.disable_widget_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of disable_widget_notification_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DisableWidgetNotificationDialogBinding bind(@NonNull View rootView) {
    // id always names the lookup underway. With disable missing, title, description and cancel are
    // found first, id remains R.id.disable, and the message ends in id/disable.
    int id = 0;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.disable;
      TextView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.loose1;
      View loose1 = ViewBindings.findChildViewById(rootView, id);
      if (loose1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DisableWidgetNotificationDialogBinding((LinearLayout) rootView, title, description, cancel, disable, loose1);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
