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

/**
 * Views of premium_special_offer_dialog.xml that the code reads.
 */
public final class PremiumSpecialOfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceWeeklyScore;

  @NonNull
  public final TextView tvPriceLifetime;

  @NonNull
  public final TextView tvPriceWeekly2;

  @NonNull
  public final TextView tvPriceLifetimeTwo;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final TextView tvTitle;

  private PremiumSpecialOfferDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogIv, @NonNull TextView tvPriceWeekly, @NonNull TextView tvPriceWeeklyScore, @NonNull TextView tvPriceLifetime, @NonNull TextView tvPriceWeekly2, @NonNull TextView tvPriceLifetimeTwo, @NonNull ImageView ivCrown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogIv = dialogIv;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceWeeklyScore = tvPriceWeeklyScore;
    this.tvPriceLifetime = tvPriceLifetime;
    this.tvPriceWeekly2 = tvPriceWeekly2;
    this.tvPriceLifetimeTwo = tvPriceLifetimeTwo;
    this.ivCrown = ivCrown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_special_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of premium_special_offer_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PremiumSpecialOfferDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.dialogIv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeeklyScore;
      TextView tvPriceWeeklyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeeklyScore == null) {
        break missingId;
      }

      id = R.id.tvPriceLifetime;
      TextView tvPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifetime == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly2;
      TextView tvPriceWeekly2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly2 == null) {
        break missingId;
      }

      id = R.id.tvPriceLifetimeTwo;
      TextView tvPriceLifetimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifetimeTwo == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PremiumSpecialOfferDialogBinding((LinearLayout) rootView, dialogIv, tvPriceWeekly, tvPriceWeeklyScore, tvPriceLifetime, tvPriceWeekly2, tvPriceLifetimeTwo, ivCrown, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
