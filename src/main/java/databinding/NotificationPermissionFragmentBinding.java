/*
 * Binds notification_permission_fragment.xml, a ConstraintLayout root with a btnOk MaterialButton
 * and four TextViews: tvDesc, tvHint, tvSkip and tvTitle. bind looks them up in that order and
 * either returns a full binding or throws, naming the first missing id. The inflate overloads
 * inflate the layout and call bind. The constructor is public and does no checking of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of notification_permission_fragment.xml.
 */
public final class NotificationPermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  public NotificationPermissionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk, @NonNull TextView tvDesc, @NonNull TextView tvHint, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. attachToParent true
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of notification_permission_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static NotificationPermissionFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // findChildViewById's result is cast at assignment, so a view with this id that is not a
      // MaterialButton throws ClassCastException here rather than breaking to missingId.
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the five views passed are all non-null at this
      // point.
      return new NotificationPermissionFragmentBinding((ConstraintLayout) rootView, btnOk, tvDesc, tvHint, tvSkip, tvTitle);
    }
    // id names the first lookup that returned null; for example, a missing tvSkip after three
    // found views is reported as R.id.tvSkip.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
