/*
 * A plain holder: the constructor stores the nine views it receives and getRoot returns the
 * container. It does no lookups, so nothing here fails when a view is wrong or missing.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The promo offer's premium reward layout (promo_offer_dialog.xml's vgFour): cash, coins, a chest and the premium days.
 */
public final class PromoPremiumRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horDivider;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPremiumDays;

  @NonNull
  public final TextView tvPremiumTitle;

  @NonNull
  public final View verDivider;

  /**
   * Five parameters are TextViews in the order cash, chest, coins, premium days, premium title;
   * mixing them up compiles, and so does swapping the two divider Views.
   */
  public PromoPremiumRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View horDivider, @NonNull ImageView ivChest, @NonNull TextView tvCash, @NonNull TextView tvChest, @NonNull TextView tvCoins, @NonNull TextView tvPremiumDays, @NonNull TextView tvPremiumTitle, @NonNull View verDivider) {
    this.rootView = rootView;
    this.horDivider = horDivider;
    this.ivChest = ivChest;
    this.tvCash = tvCash;
    this.tvChest = tvChest;
    this.tvCoins = tvCoins;
    this.tvPremiumDays = tvPremiumDays;
    this.tvPremiumTitle = tvPremiumTitle;
    this.verDivider = verDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
