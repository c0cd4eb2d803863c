/*
 * Holds the views of a deal-entry form whose root is a ScrollView, and builds them from an
 * inflated view tree through bind. bind checks thirty-six child ids in a fixed order and stores
 * thirty-one of them in final fields. The other five are only required to be present. The first id
 * that cannot be found ends binding with a NullPointerException that names it. Once built, the
 * object is a fixed set of references, and getRoot returns the same ScrollView each time.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.selvovo.com.R;
import app.selvovo.com.presentation.home.trading.views.DealDirectionSwitchView;
import app.selvovo.com.presentation.home.trading.views.SeekBarView;
import app.selvovo.com.presentation.view.LoadingView;
import views.ViewLookup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * There is one layout and one constructor here, so every field keeps its exact widget type and
 * getRoot needs no variant switch.
 */
public final class DealFormBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView, so a tree with another root type fails with
   * ClassCastException before any binding is returned.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatButton btnMultiplier;

  @NonNull
  public final FrameLayout btnVideoReward;

  /**
   * etAmount is a plain EditText, while etSL and etTP are AppCompatEditText; bind casts each one
   * to exactly its field type.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AppCompatEditText etSL;

  @NonNull
  public final AppCompatEditText etTP;

  @NonNull
  public final ImageView ivMultiplierChevronDown;

  @NonNull
  public final ImageView ivPremiumMultiplier;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final SeekBarView seekBar;

  /**
   * bind casts to these exact app classes. A layout that uses a subclass still binds, but a
   * different class throws ClassCastException.
   */
  @NonNull
  public final DealDirectionSwitchView swDirection;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDealBuy;

  @NonNull
  public final TextView tvDealSell;

  @NonNull
  public final TextView tvMultiplierLabel;

  @NonNull
  public final TextView tvSLLabel;

  @NonNull
  public final TextView tvTPLabel;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockLabel;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvVolume;

  /**
   * The background and section views are typed View because bind reads them without a cast, so any
   * widget the layout puts there will bind.
   */
  @NonNull
  public final View vBGMultiplier;

  @NonNull
  public final View vBGSL;

  @NonNull
  public final View vBGTP;

  @NonNull
  public final View vCreateDeal;

  @NonNull
  public final View vDealParams;

  @NonNull
  public final View vDealTPSL;

  @NonNull
  public final View vDirections;

  @NonNull
  public final FrameLayout vUnlockTPSL;

  @NonNull
  public final ConstraintLayout vgTrading;

  /**
   * Stores each argument unchanged, and the parameters follow the field order. To add a view,
   * update the field, this signature and the call in bind together, at the same position.
   */
  public DealFormBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnDone,
      @NonNull AppCompatButton btnMultiplier, @NonNull FrameLayout btnVideoReward,
      @NonNull EditText etAmount, @NonNull AppCompatEditText etSL, @NonNull AppCompatEditText etTP,
      @NonNull ImageView ivMultiplierChevronDown, @NonNull ImageView ivPremiumMultiplier,
      @NonNull LoadingView pbLoading, @NonNull SeekBarView seekBar,
      @NonNull DealDirectionSwitchView swDirection, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvCommission, @NonNull TextView tvDealBuy, @NonNull TextView tvDealSell,
      @NonNull TextView tvMultiplierLabel, @NonNull TextView tvSLLabel, @NonNull TextView tvTPLabel,
      @NonNull TextView tvUnlock, @NonNull TextView tvUnlockLabel, @NonNull TextView tvVideoReward,
      @NonNull TextView tvVolume, @NonNull View vBGMultiplier, @NonNull View vBGSL,
      @NonNull View vBGTP, @NonNull View vCreateDeal, @NonNull View vDealParams,
      @NonNull View vDealTPSL, @NonNull View vDirections, @NonNull FrameLayout vUnlockTPSL,
      @NonNull ConstraintLayout vgTrading) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnMultiplier = btnMultiplier;
    this.btnVideoReward = btnVideoReward;
    this.etAmount = etAmount;
    this.etSL = etSL;
    this.etTP = etTP;
    this.ivMultiplierChevronDown = ivMultiplierChevronDown;
    this.ivPremiumMultiplier = ivPremiumMultiplier;
    this.pbLoading = pbLoading;
    this.seekBar = seekBar;
    this.swDirection = swDirection;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCommission = tvCommission;
    this.tvDealBuy = tvDealBuy;
    this.tvDealSell = tvDealSell;
    this.tvMultiplierLabel = tvMultiplierLabel;
    this.tvSLLabel = tvSLLabel;
    this.tvTPLabel = tvTPLabel;
    this.tvUnlock = tvUnlock;
    this.tvUnlockLabel = tvUnlockLabel;
    this.tvVideoReward = tvVideoReward;
    this.tvVolume = tvVolume;
    this.vBGMultiplier = vBGMultiplier;
    this.vBGSL = vBGSL;
    this.vBGTP = vBGTP;
    this.vCreateDeal = vCreateDeal;
    this.vDealParams = vDealParams;
    this.vDealTPSL = vDealTPSL;
    this.vDirections = vDirections;
    this.vUnlockTPSL = vUnlockTPSL;
    this.vgTrading = vgTrading;
  }

  /**
   * Returns the ScrollView passed to the constructor, typed as View as the ViewBinding interface
   * requires. Callers that need scrolling can read rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Resolves every id with ViewLookup.findChildViewById against rootView and casts each result to
   * the type its field expects. A view that is present but of the wrong class raises
   * ClassCastException at its cast instead of the missing-view error.
   */
  @NonNull
  public static DealFormBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor call and lands
    // on the error path with id still set.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnMultiplier;
      AppCompatButton btnMultiplier = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (btnMultiplier == null) {
        break missingId;
      }

      id = R.id.btnVideoReward;
      FrameLayout btnVideoReward = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (btnVideoReward == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etSL;
      AppCompatEditText etSL = (AppCompatEditText) ViewLookup.findChildViewById(id, rootView);
      if (etSL == null) {
        break missingId;
      }

      id = R.id.etTP;
      AppCompatEditText etTP = (AppCompatEditText) ViewLookup.findChildViewById(id, rootView);
      if (etTP == null) {
        break missingId;
      }

      // The three guidelines must exist even though no field keeps them. Removing one from the
      // layout makes bind throw, just as a missing button would.
      id = R.id.glCenter;
      Guideline glCenter = (Guideline) ViewLookup.findChildViewById(id, rootView);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = (Guideline) ViewLookup.findChildViewById(id, rootView);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = (Guideline) ViewLookup.findChildViewById(id, rootView);
      if (glStart == null) {
        break missingId;
      }

      // ivCurrency takes part in the presence check but is not passed to the constructor.
      id = R.id.ivCurrency;
      ImageView ivCurrency = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivMultiplierChevronDown;
      ImageView ivMultiplierChevronDown = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivMultiplierChevronDown == null) {
        break missingId;
      }

      id = R.id.ivPremiumMultiplier;
      ImageView ivPremiumMultiplier = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivPremiumMultiplier == null) {
        break missingId;
      }

      // llCommission must be present, yet only tvCommission is stored.
      id = R.id.llCommission;
      LinearLayout llCommission = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = (LoadingView) ViewLookup.findChildViewById(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBarView seekBar = (SeekBarView) ViewLookup.findChildViewById(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.swDirection;
      DealDirectionSwitchView swDirection = (DealDirectionSwitchView) ViewLookup.findChildViewById(id, rootView);
      if (swDirection == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDealBuy;
      TextView tvDealBuy = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDealBuy == null) {
        break missingId;
      }

      id = R.id.tvDealSell;
      TextView tvDealSell = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDealSell == null) {
        break missingId;
      }

      id = R.id.tvMultiplierLabel;
      TextView tvMultiplierLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvMultiplierLabel == null) {
        break missingId;
      }

      id = R.id.tvSLLabel;
      TextView tvSLLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvSLLabel == null) {
        break missingId;
      }

      id = R.id.tvTPLabel;
      TextView tvTPLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTPLabel == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvUnlockLabel;
      TextView tvUnlockLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvUnlockLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoReward;
      TextView tvVideoReward = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvVolume == null) {
        break missingId;
      }

      // From here the background and section views are read as plain View, so no cast can fail for
      // them; only their presence is checked.
      id = R.id.vBGMultiplier;
      View vBGMultiplier = ViewLookup.findChildViewById(id, rootView);
      if (vBGMultiplier == null) {
        break missingId;
      }

      id = R.id.vBGSL;
      View vBGSL = ViewLookup.findChildViewById(id, rootView);
      if (vBGSL == null) {
        break missingId;
      }

      id = R.id.vBGTP;
      View vBGTP = ViewLookup.findChildViewById(id, rootView);
      if (vBGTP == null) {
        break missingId;
      }

      id = R.id.vCreateDeal;
      View vCreateDeal = ViewLookup.findChildViewById(id, rootView);
      if (vCreateDeal == null) {
        break missingId;
      }

      id = R.id.vDealParams;
      View vDealParams = ViewLookup.findChildViewById(id, rootView);
      if (vDealParams == null) {
        break missingId;
      }

      id = R.id.vDealTPSL;
      View vDealTPSL = ViewLookup.findChildViewById(id, rootView);
      if (vDealTPSL == null) {
        break missingId;
      }

      id = R.id.vDirections;
      View vDirections = ViewLookup.findChildViewById(id, rootView);
      if (vDirections == null) {
        break missingId;
      }

      id = R.id.vUnlockTPSL;
      FrameLayout vUnlockTPSL = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (vUnlockTPSL == null) {
        break missingId;
      }

      // vgTrading is the last lookup, so a layout missing only this view runs every earlier lookup
      // before failing.
      id = R.id.vgTrading;
      ConstraintLayout vgTrading = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (vgTrading == null) {
        break missingId;
      }

      // Thirty-one references go to the constructor in field order. The guidelines, ivCurrency and
      // llCommission stay in locals.
      return new DealFormBinding((ScrollView) rootView, btnDone, btnMultiplier, btnVideoReward,
          etAmount, etSL, etTP, ivMultiplierChevronDown, ivPremiumMultiplier, pbLoading, seekBar,
          swDirection, tvAmountLabel, tvCommission, tvDealBuy, tvDealSell, tvMultiplierLabel,
          tvSLLabel, tvTPLabel, tvUnlock, tvUnlockLabel, tvVideoReward, tvVolume, vBGMultiplier,
          vBGSL, vBGTP, vCreateDeal, vDealParams, vDealTPSL, vDirections, vUnlockTPSL, vgTrading);
    }
    // Reached only through a break, so id holds the failing lookup. With btnDone found and
    // btnMultiplier missing, the message names btnMultiplier even if later views are missing too.
    // getResourceName returns the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
