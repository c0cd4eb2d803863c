/*
 * Binds one coin pack row: an animation, label and amount texts, a buy button, a bonus block with
 * its text and label, and an image. inflate builds the row detached, attaches it on request and
 * passes the root to bind, which finds the eight children in field order and fails on the first
 * one missing. The constructor is private, so bind is the only place a binding is made.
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
 * Views of coins_item.xml that the code reads.
 */
public final class CoinsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final MaterialButton btnBuy;

  /**
   * Typed as View, so the bonus block may be any view or layout class; without a cast callers can
   * use only View methods on it, such as setting visibility.
   */
  @NonNull
  public final View groupBonus;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView bonusLabel;

  private CoinsItemBinding(@NonNull LinearLayout rootView, @NonNull com.airbnb.lottie.LottieAnimationView animationView, @NonNull TextView tvLabel, @NonNull TextView tvAmount, @NonNull MaterialButton btnBuy, @NonNull View groupBonus, @NonNull TextView tvBonus, @NonNull ImageView ivImage, @NonNull TextView bonusLabel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvLabel = tvLabel;
    this.tvAmount = tvAmount;
    this.btnBuy = btnBuy;
    this.groupBonus = groupBonus;
    this.tvBonus = tvBonus;
    this.ivImage = ivImage;
    this.bonusLabel = bonusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coins_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of coins_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CoinsItemBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup; if tvLabel is found but tvAmount is not, the break
    // leaves R.id.tvAmount in id and the exception names it.
    int id = 0;
    missingId: {
      id = R.id.animationView;
      com.airbnb.lottie.LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.groupBonus;
      View groupBonus = ViewBindings.findChildViewById(rootView, id);
      if (groupBonus == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.bonusLabel;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      // The LinearLayout cast follows the eight lookups, so a root of another type fails with
      // ClassCastException only once every child is present.
      return new CoinsItemBinding((LinearLayout) rootView, animationView, tvLabel, tvAmount, btnBuy, groupBonus, tvBonus, ivImage, bonusLabel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
