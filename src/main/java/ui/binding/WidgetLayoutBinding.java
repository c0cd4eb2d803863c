/*
 * Binds the views of the widget layout. Both inflate overloads end in bind, which finds container,
 * cbState and tvTitle in that order and fails on the first one missing. bind is the only way to
 * build the binding, because the constructor is private.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of widget_layout.xml that the code reads.
 */
public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and every field holds a view that bind found.
   */
  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull View container, @NonNull CheckBox cbState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cbState = cbState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of widget_layout.xml; a missing one fails with the name of its id. */
  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // The id tried last; after a break it identifies the missing view for the throw.
    int id = 0;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cbState;
      CheckBox cbState = ViewBindings.findChildViewById(rootView, id);
      if (cbState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WidgetLayoutBinding((LinearLayout) rootView, container, cbState, tvTitle);
    }
    // For example, if cbState is absent, id equals R.id.cbState here, and its resource name goes
    // into the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
