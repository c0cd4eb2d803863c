/*
 * Carries the promo offer dialog's views, including four nested bindings for its reward layouts,
 * so a caller can fill them and show the one it needs. The class only stores what its constructor
 * receives and has no inflate or bind of its own. Whoever builds it must locate every view and
 * create each nested binding first.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of promo_offer_dialog.xml that the promo offer dialog reads (built by promo2.PromoOfferDialogBindFunction): its
 * buttons, the offer's pictures, old price, timer and title, and its four reward layouts (vgOne to vgFour: one, two or
 * three reward rows, or premium).
 */
public final class PromoOfferDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vgAction;

  @NonNull
  public final PromoPremiumRewardBinding vgFour;

  @NonNull
  public final PromoSingleRewardBinding vgOne;

  @NonNull
  public final PromoTripleRewardBinding vgThree;

  @NonNull
  public final PromoDoubleRewardBinding vgTwo;

  /**
   * Stores all arguments as given, with no null or type checks. The nested bindings come in the
   * order vgFour, vgOne, vgThree, vgTwo; each has its own type, so a misordering there will not
   * compile. The three TextViews tvOldPrice, tvTimer and tvTitle, however, can be swapped without
   * any error.
   */
  public PromoOfferDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBuy, @NonNull ImageView btnClose, @NonNull ImageView ivContent, @NonNull ImageView ivEmoji, @NonNull LoadingView pbLoading, @NonNull TextView tvOldPrice, @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull FrameLayout vgAction, @NonNull PromoPremiumRewardBinding vgFour, @NonNull PromoSingleRewardBinding vgOne, @NonNull PromoTripleRewardBinding vgThree, @NonNull PromoDoubleRewardBinding vgTwo) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.ivContent = ivContent;
    this.ivEmoji = ivEmoji;
    this.pbLoading = pbLoading;
    this.tvOldPrice = tvOldPrice;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vgAction = vgAction;
    this.vgFour = vgFour;
    this.vgOne = vgOne;
    this.vgThree = vgThree;
    this.vgTwo = vgTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
