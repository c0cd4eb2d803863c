/*
 * Binds the notification settings screen: a back button, a title, a loading indicator, an item
 * list and one embedded widget section. bind checks the four plain views directly under the root.
 * It then finds the widget container, hands its contents to WidgetLayoutBinding.bind, and keeps
 * the nested binding as a field. Inflation follows the same inflate-then-bind path as the other
 * bindings, and the constructor is public.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import ui.binding.WidgetLayoutBinding;

/**
 * Views of settings_notification.xml.
 */
public final class SettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Nested binding for the container found under R.id.widgetLayout; the field name differs from
   * the id.
   */
  @NonNull
  public final WidgetLayoutBinding widgetBinding;

  /**
   * Public and unchecked; bind is the path that verifies each view exists.
   */
  public SettingsNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull LoadingView pbLoading, @NonNull RecyclerView rvItems, @NonNull TextView tvToolbarTitle, @NonNull WidgetLayoutBinding widgetBinding) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pbLoading = pbLoading;
    this.rvItems = rvItems;
    this.tvToolbarTitle = tvToolbarTitle;
    this.widgetBinding = widgetBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is done manually below.
    View root = inflater.inflate(R.layout.settings_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of settings_notification.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SettingsNotificationBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The lookup id is widgetLayout even though the field is widgetBinding, so a failure message
      // here names widgetLayout.
      id = R.id.widgetLayout;
      View widgetBindingView = ViewBindings.findChildViewById(rootView, id);
      if (widgetBindingView == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates straight out of this method without
      // reaching the throw below.
      WidgetLayoutBinding widgetBinding = WidgetLayoutBinding.bind(widgetBindingView);

      // The root must be a LinearLayout, or this cast throws.
      return new SettingsNotificationBinding((LinearLayout) rootView, btnBack, pbLoading, rvItems, tvToolbarTitle, widgetBinding);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
