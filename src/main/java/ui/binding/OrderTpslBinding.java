/*
 * Gives typed access to the views of an order card: SL and TP edit fields, loading indicators,
 * labels and value texts, all under a FrameLayout root. The static bind method is the entry point.
 * It looks up each child by id through ViewLookup in a fixed order and stops at the first one that
 * comes back null; otherwise it passes the found views to the constructor. Some looked-up views
 * only have to exist and get no field. A missing view surfaces as a NullPointerException carrying
 * its resource name; a view of the wrong class, or a root that is not a FrameLayout, surfaces as a
 * ClassCastException.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import views.ViewLookup;

public final class OrderTpslBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * closeDealButton and setTpslButton are both MaterialButton, filled from ids btnCloseDeal and
   * btnSetTPSL.
   */
  @NonNull
  public final MaterialButton closeDealButton;

  @NonNull
  public final MaterialButton setTpslButton;

  /**
   * Filled from the view with id btnShowTPSL, which bind casts to LinearLayout rather than to a
   * button type.
   */
  @NonNull
  public final LinearLayout showTpslLayout;

  /**
   * Filled from id cTPSL, not from cCardCurrency, which bind also requires but does not keep.
   */
  @NonNull
  public final ConstraintLayout tpslLayout;

  /**
   * Filled from id divider1 as a plain View, so no cast can fail for it.
   */
  @NonNull
  public final View divider;

  /**
   * slEditText comes from id etSL and tpEditText from etTP; since both have the same type, only
   * argument order puts each in the right field.
   */
  @NonNull
  public final AppCompatEditText slEditText;

  @NonNull
  public final AppCompatEditText tpEditText;

  @NonNull
  public final FrameLayout closeLayout;

  /**
   * Filled from id ivCurrency as a ShapeableImageView; a plain ImageView under that id would fail
   * the cast in bind.
   */
  @NonNull
  public final ShapeableImageView currencyImage;

  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final ImageView editTpslImage;

  @NonNull
  public final LinearLayout commissionLayout;

  /**
   * loadingView comes from id pbLoading and tpslLoadingView from pbLoadingTPSL; both are
   * LoadingView, so their constructor positions must not be swapped.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LoadingView tpslLoadingView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView currencyPairText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView openLabel;

  @NonNull
  public final TextView openRateText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView slText;

  @NonNull
  public final TextView slLabel;

  @NonNull
  public final TextView tpText;

  @NonNull
  public final TextView tpLabel;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TextView unlockLabel;

  /**
   * slBackground and tpBackground come from ids vBGSL and vBGTP as plain Views.
   */
  @NonNull
  public final View slBackground;

  @NonNull
  public final View tpBackground;

  /**
   * Filled from id vUnlockTPSL, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout unlockTpslLayout;

  /**
   * Parameters come in the order bind passes them. Seventeen consecutive TextView parameters mean
   * a transposed pair compiles and silently mislabels fields, so change this signature and the
   * call in bind together.
   */
  public OrderTpslBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeDealButton, @NonNull MaterialButton setTpslButton,
      @NonNull LinearLayout showTpslLayout, @NonNull ConstraintLayout tpslLayout,
      @NonNull View divider, @NonNull AppCompatEditText slEditText,
      @NonNull AppCompatEditText tpEditText, @NonNull FrameLayout closeLayout,
      @NonNull ShapeableImageView currencyImage, @NonNull ImageView directionImage,
      @NonNull ImageView editTpslImage, @NonNull LinearLayout commissionLayout,
      @NonNull LoadingView loadingView, @NonNull LoadingView tpslLoadingView,
      @NonNull TextView amountText, @NonNull TextView amountLabel, @NonNull TextView commissionText,
      @NonNull TextView commissionLabel, @NonNull TextView currencyText,
      @NonNull TextView currencyPairText, @NonNull TextView dateText, @NonNull TextView dateLabel,
      @NonNull TextView openLabel, @NonNull TextView openRateText, @NonNull TextView profitText,
      @NonNull TextView slText, @NonNull TextView slLabel, @NonNull TextView tpText,
      @NonNull TextView tpLabel, @NonNull TextView unlockText, @NonNull TextView unlockLabel,
      @NonNull View slBackground, @NonNull View tpBackground,
      @NonNull FrameLayout unlockTpslLayout) {
    this.rootView = rootView;
    this.closeDealButton = closeDealButton;
    this.setTpslButton = setTpslButton;
    this.showTpslLayout = showTpslLayout;
    this.tpslLayout = tpslLayout;
    this.divider = divider;
    this.slEditText = slEditText;
    this.tpEditText = tpEditText;
    this.closeLayout = closeLayout;
    this.currencyImage = currencyImage;
    this.directionImage = directionImage;
    this.editTpslImage = editTpslImage;
    this.commissionLayout = commissionLayout;
    this.loadingView = loadingView;
    this.tpslLoadingView = tpslLoadingView;
    this.amountText = amountText;
    this.amountLabel = amountLabel;
    this.commissionText = commissionText;
    this.commissionLabel = commissionLabel;
    this.currencyText = currencyText;
    this.currencyPairText = currencyPairText;
    this.dateText = dateText;
    this.dateLabel = dateLabel;
    this.openLabel = openLabel;
    this.openRateText = openRateText;
    this.profitText = profitText;
    this.slText = slText;
    this.slLabel = slLabel;
    this.tpText = tpText;
    this.tpLabel = tpLabel;
    this.unlockText = unlockText;
    this.unlockLabel = unlockLabel;
    this.slBackground = slBackground;
    this.tpBackground = tpBackground;
    this.unlockTpslLayout = unlockTpslLayout;
  }

  /**
   * Returns the same view object that was passed to bind, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Looks up every required child view; throws naming the first one that is missing.
  @NonNull
  public static OrderTpslBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so when a break leaves the block, id still names the
    // view that was not found; the throw below depends on that.
    int id;
    // Labeled block: the only normal way out is the return at its end, and every break jumps past
    // it to the throw. Checks run in the order written, so with several views missing only the
    // first is reported; if tvAmount and tvDate are both absent, the message names tvAmount.
    missingId: {
      // The barrier must exist for bind to succeed even though no field receives it.
      id = R.id.brOpen;
      // A view found under this id but of another class fails the cast with ClassCastException
      // before the null check runs.
      Barrier brOpen = (Barrier) ViewLookup.findChildView(id, rootView);
      if (brOpen == null) {
        break missingId;
      }

      id = R.id.btnCloseDeal;
      MaterialButton closeDealButton = (MaterialButton) ViewLookup.findChildView(id, rootView);
      if (closeDealButton == null) {
        break missingId;
      }

      id = R.id.btnSetTPSL;
      MaterialButton setTpslButton = (MaterialButton) ViewLookup.findChildView(id, rootView);
      if (setTpslButton == null) {
        break missingId;
      }

      id = R.id.btnShowTPSL;
      LinearLayout showTpslLayout = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (showTpslLayout == null) {
        break missingId;
      }

      // Required but not kept, like brOpen, glCenter and llTPSL.
      id = R.id.cCardCurrency;
      ConstraintLayout cCardCurrency = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (cCardCurrency == null) {
        break missingId;
      }

      id = R.id.cTPSL;
      ConstraintLayout tpslLayout = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (tpslLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast here, so a view of any class satisfies this id.
      View divider1 = ViewLookup.findChildView(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etSL;
      AppCompatEditText slEditText = (AppCompatEditText) ViewLookup.findChildView(id, rootView);
      if (slEditText == null) {
        break missingId;
      }

      id = R.id.etTP;
      AppCompatEditText tpEditText = (AppCompatEditText) ViewLookup.findChildView(id, rootView);
      if (tpEditText == null) {
        break missingId;
      }

      id = R.id.fClose;
      FrameLayout closeLayout = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = (Guideline) ViewLookup.findChildView(id, rootView);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ShapeableImageView currencyImage = (ShapeableImageView) ViewLookup.findChildView(id, rootView);
      if (currencyImage == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView directionImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (directionImage == null) {
        break missingId;
      }

      id = R.id.ivEditTPSL;
      ImageView editTpslImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (editTpslImage == null) {
        break missingId;
      }

      id = R.id.llCommission;
      LinearLayout commissionLayout = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (commissionLayout == null) {
        break missingId;
      }

      // llTPSL is required but not stored; tpslLayout and showTpslLayout come from other ids.
      id = R.id.llTPSL;
      LinearLayout llTPSL = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (llTPSL == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView loadingView = (LoadingView) ViewLookup.findChildView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pbLoadingTPSL;
      LoadingView tpslLoadingView = (LoadingView) ViewLookup.findChildView(id, rootView);
      if (tpslLoadingView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = (TextView) ViewLookup.findChildView(id, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView amountLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView commissionText = (TextView) ViewLookup.findChildView(id, rootView);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.tvCommissionLabel;
      TextView commissionLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView currencyText = (TextView) ViewLookup.findChildView(id, rootView);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tvCurrencyPair;
      TextView currencyPairText = (TextView) ViewLookup.findChildView(id, rootView);
      if (currencyPairText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = (TextView) ViewLookup.findChildView(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView dateLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenLabel;
      TextView openLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (openLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenRate;
      TextView openRateText = (TextView) ViewLookup.findChildView(id, rootView);
      if (openRateText == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView profitText = (TextView) ViewLookup.findChildView(id, rootView);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView slText = (TextView) ViewLookup.findChildView(id, rootView);
      if (slText == null) {
        break missingId;
      }

      id = R.id.tvSLLabel;
      TextView slLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (slLabel == null) {
        break missingId;
      }

      id = R.id.tvTP;
      TextView tpText = (TextView) ViewLookup.findChildView(id, rootView);
      if (tpText == null) {
        break missingId;
      }

      id = R.id.tvTPLabel;
      TextView tpLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (tpLabel == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView unlockText = (TextView) ViewLookup.findChildView(id, rootView);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.tvUnlockLabel;
      TextView unlockLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (unlockLabel == null) {
        break missingId;
      }

      // The two background views are taken as plain Views; only their presence is checked.
      id = R.id.vBGSL;
      View bSL = ViewLookup.findChildView(id, rootView);
      if (bSL == null) {
        break missingId;
      }

      id = R.id.vBGTP;
      View bTP = ViewLookup.findChildView(id, rootView);
      if (bTP == null) {
        break missingId;
      }

      id = R.id.vUnlockTPSL;
      FrameLayout vUnlockTPSL = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (vUnlockTPSL == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a missing child is reported by name before
      // a root of the wrong class can raise ClassCastException. The constructor receives the views
      // in its declared order, not the lookup order.
      return new OrderTpslBinding((FrameLayout) rootView, closeDealButton, setTpslButton,
          showTpslLayout, tpslLayout, divider1, slEditText, tpEditText, closeLayout, currencyImage,
          directionImage, editTpslImage, commissionLayout, loadingView, tpslLoadingView, amountText,
          amountLabel, commissionText, commissionLabel, currencyText, currencyPairText, dateText,
          dateLabel, openLabel, openRateText, profitText, slText, slLabel, tpText, tpLabel,
          unlockText, unlockLabel, bSL, bTP, vUnlockTPSL);
    }
    // getResourceName returns the full package:type/entry form. For example, if every view up to
    // tvTP is found and tvTP is absent, id equals R.id.tvTP and the message ends with :id/tvTP.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it; it propagates out of
    // bind and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
