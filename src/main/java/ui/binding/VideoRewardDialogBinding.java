package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
  public final ImageView btnCloseImageView;

  @NonNull
  public final MaterialButton btnConfirmMaterialButton;

  @NonNull
  public final LinearLayout llCoinsLinearLayout;

  @NonNull
  public final LoadingView pbLoadingLoadingView;

  @NonNull
  public final LoadingView progressBarLoadingView;

  @NonNull
  public final TextView tvCoinsTextView;

  @NonNull
  public final TextView tvDescriptionTextView;

  @NonNull
  public final TextView tvMoneyTextView;

  @NonNull
  public final TextView tvTitleTextView;

  public final ProgressBar pbLoading;

  public final MaterialButton btnConfirm;

  public VideoRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCloseImageView, @NonNull MaterialButton btnConfirmMaterialButton, @NonNull LinearLayout llCoinsLinearLayout, @NonNull LoadingView pbLoadingLoadingView, @NonNull LoadingView progressBarLoadingView, @NonNull TextView tvCoinsTextView, @NonNull TextView tvDescriptionTextView, @NonNull TextView tvMoneyTextView, @NonNull TextView tvTitleTextView) {
    this.rootView = rootView;
    this.btnCloseImageView = btnCloseImageView;
    this.btnConfirmMaterialButton = btnConfirmMaterialButton;
    this.llCoinsLinearLayout = llCoinsLinearLayout;
    this.pbLoadingLoadingView = pbLoadingLoadingView;
    this.progressBarLoadingView = progressBarLoadingView;
    this.tvCoinsTextView = tvCoinsTextView;
    this.tvDescriptionTextView = tvDescriptionTextView;
    this.tvMoneyTextView = tvMoneyTextView;
    this.tvTitleTextView = tvTitleTextView;
    this.pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
    this.btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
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
    View root = inflater.inflate(R.layout.video_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of video_reward_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static VideoRewardDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseImageView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmMaterialButton == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoinsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCoinsLinearLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoadingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingLoadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingView == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsTextView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextView == null) {
        break missingId;
      }

      return new VideoRewardDialogBinding((ConstraintLayout) rootView, btnCloseImageView, btnConfirmMaterialButton, llCoinsLinearLayout, pbLoadingLoadingView, progressBarLoadingView, tvCoinsTextView, tvDescriptionTextView, tvMoneyTextView, tvTitleTextView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
