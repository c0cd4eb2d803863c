package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of deals_multiply_success_dialog.xml.
 */
public final class DealsMultiplySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView childViewById;

  @NonNull
  public final TextView childViewById3;

  @NonNull
  public final TextView childViewById4;

  @NonNull
  public final TextView childViewById5;

  @NonNull
  public final MaterialButton childViewById2;

  public DealsMultiplySuccessDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView childViewById, @NonNull TextView childViewById3, @NonNull TextView childViewById4, @NonNull TextView childViewById5, @NonNull MaterialButton childViewById2) {
    this.rootView = rootView;
    this.childViewById = childViewById;
    this.childViewById3 = childViewById3;
    this.childViewById4 = childViewById4;
    this.childViewById5 = childViewById5;
    this.childViewById2 = childViewById2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsMultiplySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsMultiplySuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_multiply_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_multiply_success_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsMultiplySuccessDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView childViewById = ViewBindings.findChildViewById(rootView, id);
      if (childViewById == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView childViewById3 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById3 == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView childViewById4 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView childViewById5 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById5 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton childViewById2 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById2 == null) {
        break missingId;
      }

      return new DealsMultiplySuccessDialogBinding((FrameLayout) rootView, childViewById, childViewById3, childViewById4, childViewById5, childViewById2);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
