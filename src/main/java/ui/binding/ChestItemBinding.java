/*
 * Binds one chest shop row: a timer group with its button and text, an animated image under an
 * overlay, count, title, ad and free-label texts, and a buy button. inflate creates the row
 * without attaching, adds it to the parent only on request, and passes the root to bind. bind
 * finds all ten children in field order before the private constructor stores them in final
 * fields.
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
 * Views of chest_item.xml that the code reads.
 */
public final class ChestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTimer;

  @NonNull
  public final MaterialButton timerButton;

  @NonNull
  public final TextView timerText;

  /**
   * Typed as the Lottie library's animation view, so the view under this id must be one; a plain
   * ImageView there fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivImage;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView freeLabel;

  private ChestItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupTimer, @NonNull MaterialButton timerButton, @NonNull TextView timerText, @NonNull com.airbnb.lottie.LottieAnimationView ivImage, @NonNull View overlay, @NonNull TextView tvCount, @NonNull MaterialButton btnBuy, @NonNull TextView tvTitle, @NonNull TextView tvAd, @NonNull TextView freeLabel) {
    this.rootView = rootView;
    this.groupTimer = groupTimer;
    this.timerButton = timerButton;
    this.timerText = timerText;
    this.ivImage = ivImage;
    this.overlay = overlay;
    this.tvCount = tvCount;
    this.btnBuy = btnBuy;
    this.tvTitle = tvTitle;
    this.tvAd = tvAd;
    this.freeLabel = freeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without parent layout params and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of chest_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChestItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if groupTimer and timerButton are found but timerText is
    // not, the break leaves R.id.timerText in id and the thrown message names it.
    int id = 0;
    missingId: {
      id = R.id.groupTimer;
      LinearLayout groupTimer = ViewBindings.findChildViewById(rootView, id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.timerButton;
      MaterialButton timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.ivImage;
      com.airbnb.lottie.LottieAnimationView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.freeLabel;
      TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all ten lookups succeed, so a wrong root type
      // fails with ClassCastException instead of the missing-view message.
      return new ChestItemBinding((LinearLayout) rootView, groupTimer, timerButton, timerText, ivImage, overlay, tvCount, btnBuy, tvTitle, tvAd, freeLabel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
