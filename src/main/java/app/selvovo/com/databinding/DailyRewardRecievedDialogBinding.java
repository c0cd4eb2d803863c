/*
 * Binds a dialog layout whose LinearLayout root holds two buttons, title, description and reward
 * text, an image, a loading bar and a plain View under adAttribution. inflate creates the tree and
 * passes it to bind. bind fetches the eight views in declaration order and builds the binding only
 * when every one exists; otherwise it throws and names the first absent id.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_reward_recieved_dialog.xml that the code reads.
 */
public final class DailyRewardRecievedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  /**
   * Declared as plain View, so any widget type under this id satisfies the lookup.
   */
  @NonNull
  public final View adAttribution;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, so only bind constructs it, and only after all eight lookups returned non-null.
   */
  private DailyRewardRecievedDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull TextView tvTitle, @NonNull MaterialButton btnClose, @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvReward, @NonNull View adAttribution, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
    this.adAttribution = adAttribution;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardRecievedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRewardRecievedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attachToRoot is false. The
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.daily_reward_recieved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_reward_recieved_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyRewardRecievedDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If tvReward is absent, the first five lookups succeed and
    // id stays at R.id.tvReward. getResourceName then yields a name in the form
    // package:id/tvReward for the message.
    int id = 0;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.adAttribution;
      View adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DailyRewardRecievedDialogBinding((LinearLayout) rootView, btnConfirm, tvTitle, btnClose, ivImage, tvDescription, tvReward, adAttribution, pbLoading);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
