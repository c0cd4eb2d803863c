/*
 * Binds the views of the video reward dialog layout. inflate builds the tree, optionally attaches
 * it, and calls bind. bind looks up nine ids in order and stops at the first missing one. When all
 * are found, it casts the root to ConstraintLayout and passes the views to the constructor in the
 * same order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of video_reward_dialog.xml. The views after the constructor's are looked up from the root.
 */
public final class VideoRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and unchecked; the parameters follow the lookup order in bind. pbLoading and
   * progressBar are both LoadingView and four parameters are TextView, so swapping arguments would
   * compile yet bind the wrong views.
   */
  public VideoRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull LinearLayout llCoins, @NonNull LoadingView pbLoading, @NonNull LoadingView progressBar, @NonNull TextView tvCoins, @NonNull TextView tvDescription, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.llCoins = llCoins;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.tvCoins = tvCoins;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of video_reward_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static VideoRewardDialogBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can read the id tried last, which after a break is the
    // missing one.
    int id = 0;
    // A break from any lookup skips the return and reaches the throw.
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

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // A second LoadingView under its own id; both it and pbLoading must be present for bind to
      // succeed.
      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new VideoRewardDialogBinding((ConstraintLayout) rootView, btnClose, btnConfirm, llCoins, pbLoading, progressBar, tvCoins, tvDescription, tvMoney, tvTitle);
    }
    // For example, if llCoins is missing, the third lookup breaks with id equal to R.id.llCoins.
    // getResourceName then turns that id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
