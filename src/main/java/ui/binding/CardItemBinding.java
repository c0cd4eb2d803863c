/*
 * Holds an already-found ConstraintLayout root, one ImageView, four TextViews and an int variant,
 * all supplied by the caller through the constructor because no method here looks views up by id;
 * getRoot hands back the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Read only by getRoot, where every value, including ones outside 0 and 1 through the default
   * label, yields rootView.
   */
  public final int variant;

  public CardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      default:
      case 0:
        return rootView;
      case 1:
        return rootView;
    }
  }
}
