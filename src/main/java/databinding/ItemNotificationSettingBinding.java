/*
 * Wraps the item_notification_setting layout: a LinearLayout root with a title text and a
 * SwitchCompat. Both inflate overloads end in bind, which finds tvTitle and then swEnabled. If
 * both are found, bind creates the binding through the private constructor; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of item_notification_setting.xml that the code reads.
 */
public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchCompat swEnabled;

  private ItemNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull SwitchCompat swEnabled) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.swEnabled = swEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of item_notification_setting.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // Holds the current id. If tvTitle is absent, the search stops at once and the message names
    // tvTitle; swEnabled is reported only when the title was found.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.swEnabled;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // SwitchCompat throws ClassCastException.
      SwitchCompat swEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swEnabled == null) {
        break missingId;
      }

      return new ItemNotificationSettingBinding((LinearLayout) rootView, tvTitle, swEnabled);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
