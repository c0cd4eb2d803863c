/*
 * Binds the registration reward dialog: a ConstraintLayout root, a close icon, a confirm button
 * and three text views that bind requires, plus two text views that the constructor looks up on
 * its own and may leave null. inflate builds the tree and hands it to bind, which checks the five
 * required ids in order before calling the public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of reward_registration_dialog.xml. The views after the constructor's are looked up from the root.
 */
public final class RewardRegistrationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardCoins;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null when the root holds no R.id.bonusView; unlike the fields above it carries no non-null
   * promise, so code reading it must check it.
   */
  public final TextView bonusView;

  /**
   * Follows the same rule as bonusView, for R.id.amountView.
   */
  public final TextView amountView;

  /**
   * Any caller of this public constructor also triggers the two extra lookups, which search the
   * given root, not the other arguments.
   */
  public RewardRegistrationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull TextView tvReward, @NonNull TextView tvRewardCoins, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvReward = tvReward;
    this.tvRewardCoins = tvRewardCoins;
    this.tvTitle = tvTitle;
    this.bonusView = ViewBindings.findChildViewById(rootView, R.id.bonusView);
    this.amountView = ViewBindings.findChildViewById(rootView, R.id.amountView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching follows as a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reward_registration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of reward_registration_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RewardRegistrationDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the thrown message names the first missing one of the
    // five; bonusView and amountView are not checked here.
    int id = 0;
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

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardCoins;
      TextView tvRewardCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoins == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RewardRegistrationDialogBinding((ConstraintLayout) rootView, btnClose, btnConfirm, tvReward, tvRewardCoins, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
