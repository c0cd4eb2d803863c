/*
 * Binds lucky_ball_rewarded_dialog, a FrameLayout root with twelve required child views, to fields
 * whose names differ from the view ids. bind looks the ids up one after another, stops at the
 * first one missing and throws with that id's name. Otherwise it passes the views to the
 * constructor in an order that maps each id to its field. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then call bind.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of lucky_ball_rewarded_dialog.xml, in the order its binder passes them, under the names the
 * lucky ball's reward dialog and its state collector read.
 */
public final class VelvoViaRewardedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view with id btnClose.
   */
  @NonNull
  public final ImageView takeButton;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView btnFlatConfirm;

  @NonNull
  public final LinearLayout btnMultiplyReward;

  /**
   * Holds the view with id ivReward.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the view with id lottieConfetti.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the view with id tvCongrats.
   */
  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the view with id tv_multiply_reward.
   */
  @NonNull
  public final TextView multiplyText;

  /**
   * Holds the view with id tvReward.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Holds the view with id vBlock.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final View vRewardSpace;

  /**
   * Public, unlike the constructors of the other bindings here, so code outside bind can build it
   * from views it already holds; the arguments are stored as given, with no checks.
   */
  public VelvoViaRewardedDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView takeButton, @NonNull MaterialButton btnConfirm, @NonNull TextView btnFlatConfirm, @NonNull LinearLayout btnMultiplyReward, @NonNull ImageView iconImage, @NonNull LottieAnimationView animationView, @NonNull TextView congratsText, @NonNull TextView tvDescription, @NonNull TextView multiplyText, @NonNull TextView valueText, @NonNull View rootLayout, @NonNull View vRewardSpace) {
    this.rootView = rootView;
    this.takeButton = takeButton;
    this.btnConfirm = btnConfirm;
    this.btnFlatConfirm = btnFlatConfirm;
    this.btnMultiplyReward = btnMultiplyReward;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.congratsText = congratsText;
    this.tvDescription = tvDescription;
    this.multiplyText = multiplyText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
    this.vRewardSpace = vRewardSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvoViaRewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvoViaRewardedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent; when attachToParent
    // is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.lucky_ball_rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of lucky_ball_rewarded_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static VelvoViaRewardedDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block names the view that was
    // missing; the initial 0 is never reported, because an id is assigned before any break.
    int id = 0;
    // Each failed lookup breaks out of this labeled block to the throw; reaching the end of the
    // block means every view was found.
    missingId: {
      id = R.id.btn_multiply_reward;
      LinearLayout btn_multiply_reward = ViewBindings.findChildViewById(rootView, id);
      if (btn_multiply_reward == null) {
        break missingId;
      }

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

      id = R.id.btnFlatConfirm;
      TextView btnFlatConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatConfirm == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.lottieConfetti;
      LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      id = R.id.tv_multiply_reward;
      TextView tv_multiply_reward = ViewBindings.findChildViewById(rootView, id);
      if (tv_multiply_reward == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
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

      id = R.id.vBlock;
      View vBlock = ViewBindings.findChildViewById(rootView, id);
      if (vBlock == null) {
        break missingId;
      }

      id = R.id.vRewardSpace;
      View vRewardSpace = ViewBindings.findChildViewById(rootView, id);
      if (vRewardSpace == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookups: for example btn_multiply_reward,
      // found first, is passed fifth and lands in btnMultiplyReward.
      return new VelvoViaRewardedDialogBinding((FrameLayout) rootView, btnClose, btnConfirm, btnFlatConfirm, btn_multiply_reward, ivReward, lottieConfetti, tvCongrats, tvDescription, tv_multiply_reward, tvReward, vBlock, vRewardSpace);
    }
    // Reached only by a break; for example, if tvCongrats is absent, id still holds
    // R.id.tvCongrats and the message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
