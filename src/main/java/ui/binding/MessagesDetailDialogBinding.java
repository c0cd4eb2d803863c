/*
 * Binds messages_detail_dialog.xml: a root FrameLayout with close, confirm and delete controls, an
 * icon, a loading view and date, description, reward and title texts. The one-argument inflate
 * passes no parent and no attach to the three-argument one, which inflates, adds the root to
 * parent only when asked, and hands it to bind. bind resolves the nine ids in field order and only
 * then builds the instance, so every binding it returns has each field set.
 */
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
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of messages_detail_dialog.xml.
 */
public final class MessagesDetailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and free of lookups: it stores the views in the order bind passes them, so a direct
   * caller must use the same order.
   */
  public MessagesDetailDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnDelete, @NonNull ImageView ivIcon, @NonNull LoadingView pbLoading, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.ivIcon = ivIcon;
    this.pbLoading = pbLoading;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument inflate passes, the root gets no layout params from
    // a parent; addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.messages_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of messages_detail_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MessagesDetailDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    // Lookups run top to bottom and the first null breaks out, so each call reports at most one
    // missing id even when several are absent.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // pbLoading is a LoadingView, the same class the confirm-purchase dialog binding binds under
      // pbLoading.
      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnConfirm and btnDelete are both MaterialButton and the four texts are all TextView, so
      // only their position in this call keeps them apart.
      return new MessagesDetailDialogBinding((FrameLayout) rootView, btnClose, btnConfirm, btnDelete, ivIcon, pbLoading, tvDate, tvDescription, tvReward, tvTitle);
    }
    // Example: with tvDate present but tvDescription missing, id was set to R.id.tvDescription
    // just before the break, so the message names tvDescription.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
