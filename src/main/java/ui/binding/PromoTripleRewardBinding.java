/*
 * Holds a container with three icon-and-label pairs and two dividers, all handed in by the caller.
 * There is no inflate or bind, so nothing here verifies the views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The promo offer's three-reward layout (promo_offer_dialog.xml's vgThree).
 */
public final class PromoTripleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horDivider;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View verDivider;

  /**
   * Parameters run horizontal divider, the three icons, the three labels, then the vertical
   * divider. Arguments of the same type can be swapped without a compile error.
   */
  public PromoTripleRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View horDivider, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull View verDivider) {
    this.rootView = rootView;
    this.horDivider = horDivider;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.verDivider = verDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
