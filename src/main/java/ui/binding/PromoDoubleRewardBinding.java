/*
 * Groups the views of a reward layout with two icon-and-label pairs split by a divider. There is
 * no inflate or bind, so whoever builds it passes in views it has already found.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The promo offer's two-reward layout (promo_offer_dialog.xml's vgTwo).
 */
public final class PromoDoubleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final View verDivider;

  /**
   * Both icons share a type and so do both labels, so swapping first and second compiles but puts
   * the rewards in the wrong slots.
   */
  public PromoDoubleRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull View verDivider) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.verDivider = verDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
