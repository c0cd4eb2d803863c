/*
 * Binds the notification settings screen: a LinearLayout root with a title, an open-settings
 * button, a recycler view and an included settings row that gets its own SettingsButtonBinding.
 * bind looks the views up in a fixed order, binds the included row as soon as its root is found,
 * and throws on the first missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of settings_notification_fragment.xml that the code reads.
 */
public final class SettingsNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnOpenSettings;

  /**
   * Nested binding for the included row; its button field is the row's root itself, and main is
   * its title text.
   */
  @NonNull
  public final SettingsButtonBinding wnSettingsButton;

  @NonNull
  public final RecyclerView rvContent;

  private SettingsNotificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull MaterialButton btnOpenSettings, @NonNull SettingsButtonBinding wnSettingsButton, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnOpenSettings = btnOpenSettings;
    this.wnSettingsButton = wnSettingsButton;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.settings_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of settings_notification_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SettingsNotificationFragmentBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the exception after the labeled block names the view
    // that was missing.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnOpenSettings;
      MaterialButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.wnSettingsButton;
      View wnSettingsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (wnSettingsButtonView == null) {
        break missingId;
      }
      // A row lacking R.id.main throws from SettingsButtonBinding.bind, naming that id, before
      // rvContent is looked up; this failure does not pass through the labeled block.
      SettingsButtonBinding wnSettingsButton = SettingsButtonBinding.bind(wnSettingsButtonView);

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SettingsNotificationFragmentBinding((LinearLayout) rootView, tvTitle, btnOpenSettings, wnSettingsButton, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
