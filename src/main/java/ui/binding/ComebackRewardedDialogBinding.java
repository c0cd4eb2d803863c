/*
 * Holds the views of comeback_rewarded_dialog: a FrameLayout root with close and confirm controls,
 * a spin-more row, reward image and text, two Lottie animation views and two fields typed as plain
 * View. Inflation goes through the same inflate overloads as the other bindings. bind does no
 * lookups of its own; it hands the root to the BINDER function of ComebackRewardedBinder's
 * INSTANCE and returns that result unchanged.
 */
package ui.binding;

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
import app.selvovo.com.R;
import app.ui.views.ComebackRewardedBinder;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of comeback_rewarded_dialog.xml, in the shape that app.ui.views.ComebackRewardedBinder builds.
 */
public final class ComebackRewardedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout btnSpinMore;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSpinMore;

  @NonNull
  public final View vBlock;

  @NonNull
  public final View vRewardSpace;

  /**
   * Public, so the view set can be built outside bind; it only stores what it is given and checks
   * nothing, leaving each non-null guarantee to the caller.
   */
  public ComebackRewardedDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull LinearLayout btnSpinMore, @NonNull ImageView ivReward, @NonNull LottieAnimationView loading, @NonNull LottieAnimationView lottieConfetti, @NonNull TextView tvCongrats, @NonNull TextView tvDescription, @NonNull TextView tvReward, @NonNull TextView tvSpinMore, @NonNull View vBlock, @NonNull View vRewardSpace) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSpinMore = btnSpinMore;
    this.ivReward = ivReward;
    this.loading = loading;
    this.lottieConfetti = lottieConfetti;
    this.tvCongrats = tvCongrats;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
    this.tvSpinMore = tvSpinMore;
    this.vBlock = vBlock;
    this.vRewardSpace = vRewardSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComebackRewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComebackRewardedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true the view is added by
    // hand afterwards, so a null parent fails there.
    View root = inflater.inflate(R.layout.comeback_rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of comeback_rewarded_dialog.xml through the binder; a missing one fails with the name of its id. */
  @NonNull
  public static ComebackRewardedDialogBinding bind(@NonNull View rootView) {
    // Any lookup, error or cast happens inside the binder's function, so the missing-view
    // behaviour stated above rests on that function and not on this class.
    return ComebackRewardedBinder.INSTANCE.getBINDER().invoke(rootView);
  }
}
