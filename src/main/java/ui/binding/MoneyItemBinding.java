/*
 * Gives typed access to the five views of the money_item layout under a LinearLayout root. inflate
 * creates the layout and passes its root to bind, which resolves the views by id in field order.
 * bind builds the instance through the private constructor only when all five exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of money_item.xml that the code reads.
 */
public final class MoneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so instances come only from bind, and each field was checked for null before it is
   * assigned here.
   */
  private MoneyItemBinding(@NonNull LinearLayout rootView, @NonNull com.airbnb.lottie.LottieAnimationView animationView, @NonNull TextView tvPrice, @NonNull TextView tvSubtitle, @NonNull MaterialButton btnBuy, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.btnBuy = btnBuy;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only contributes layout params; attaching, when
    // requested, happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of money_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MoneyItemBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.animationView;
      // The result is assigned to the declared type, so if the layout holds a different view class
      // under this id, the assignment throws ClassCastException rather than taking the null path.
      com.airbnb.lottie.LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if money_item.xml has
      // another root type.
      return new MoneyItemBinding((LinearLayout) rootView, animationView, tvPrice, tvSubtitle, btnBuy, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
