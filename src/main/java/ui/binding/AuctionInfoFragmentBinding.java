/*
 * Binds the root ScrollView of auction_info_fragment together with eleven child views: a
 * MaterialButton, a ConstraintLayout named groupHold, an ImageView and eight TextViews, one of
 * them btnRulesGame. Inflation goes through bind, which searches each id in turn and returns a
 * binding only when all eleven are present. The first absent id ends the search and is reported by
 * name. Callers reach the content through getRoot, typed as ScrollView, and through the public
 * final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of auction_info_fragment.xml.
 */
public final class AuctionInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnPlaceBet;

  /**
   * Declared as a TextView despite its btn prefix; the layout element must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnRulesGame;

  /**
   * A container rather than a leaf view; changing its visibility applies to everything inside it.
   */
  @NonNull
  public final ConstraintLayout groupHold;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * The field name matches the layout id as spelled, and bind looks up R.id.tvPriceLabal, so the
   * two must change together.
   */
  @NonNull
  public final TextView tvPriceLabal;

  @NonNull
  public final TextView tvStepSize;

  @NonNull
  public final TextView tvYourBet;

  @NonNull
  public final TextView tvYourBetLabel;

  /**
   * Parameter order mirrors the field order and the lookup order in bind; most of them are
   * TextViews, so an argument out of place compiles and lands in the wrong field.
   */
  public AuctionInfoFragmentBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnPlaceBet, @NonNull TextView btnRulesGame, @NonNull ConstraintLayout groupHold, @NonNull ImageView ivImage, @NonNull TextView tvCurrentPrice, @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPriceLabal, @NonNull TextView tvStepSize, @NonNull TextView tvYourBet, @NonNull TextView tvYourBetLabel) {
    this.rootView = rootView;
    this.btnPlaceBet = btnPlaceBet;
    this.btnRulesGame = btnRulesGame;
    this.groupHold = groupHold;
    this.ivImage = ivImage;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPriceLabal = tvPriceLabal;
    this.tvStepSize = tvStepSize;
    this.tvYourBet = tvYourBet;
    this.tvYourBetLabel = tvYourBetLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root ScrollView's layout_ attributes have nothing to build
    // LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the ScrollView root instead of the parent;
    // the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.auction_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_info_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionInfoFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order; with btnPlaceBet through tvName found but tvPriceLabal absent,
    // id is R.id.tvPriceLabal when the block is left, and tvStepSize, tvYourBet and tvYourBetLabel
    // are never searched.
    int id = 0;
    missingId: {
      id = R.id.btnPlaceBet;
      MaterialButton btnPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceBet == null) {
        break missingId;
      }

      id = R.id.btnRulesGame;
      TextView btnRulesGame = ViewBindings.findChildViewById(rootView, id);
      if (btnRulesGame == null) {
        break missingId;
      }

      id = R.id.groupHold;
      ConstraintLayout groupHold = ViewBindings.findChildViewById(rootView, id);
      if (groupHold == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceLabal;
      TextView tvPriceLabal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabal == null) {
        break missingId;
      }

      id = R.id.tvStepSize;
      TextView tvStepSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSize == null) {
        break missingId;
      }

      id = R.id.tvYourBet;
      TextView tvYourBet = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBet == null) {
        break missingId;
      }

      id = R.id.tvYourBetLabel;
      TextView tvYourBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBetLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new AuctionInfoFragmentBinding((ScrollView) rootView, btnPlaceBet, btnRulesGame, groupHold, ivImage, tvCurrentPrice, tvDescription, tvName, tvPriceLabal, tvStepSize, tvYourBet, tvYourBetLabel);
    }
    // Reached only by break missingId, with id still set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
