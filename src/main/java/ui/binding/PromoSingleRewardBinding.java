/*
 * The smallest reward holder: a container with one icon and one label, passed in by the caller and
 * stored without lookups or checks.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The promo offer's one-reward layout (promo_offer_dialog.xml's vgOne).
 */
public final class PromoSingleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final TextView tvFirst;

  /**
   * Accepts any views; it does not check that ivFirst and tvFirst sit inside rootView.
   */
  public PromoSingleRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirst, @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
