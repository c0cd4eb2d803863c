/*
 * Gathers fifteen views of the deal card layout under a LinearLayout root; two are progress bars
 * and one is a plain View. inflate creates the layout and passes its root to bind. bind looks up
 * each id in declaration order and stops at the first one missing. Otherwise it builds the holder
 * through the private constructor, so every DealCardBinding has all fields set. The final fields
 * are the only state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of deal_card.xml that the code reads.
 */
public final class DealCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvTP;

  /**
   * Typed as plain View, so the lookup accepts any widget under this id.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final MaterialButton btnCloseDeal;

  /**
   * Looked up under its own id, separately from pbLoadingTPSL, so the two bars are distinct views.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingTPSL;

  /**
   * Private and called only from bind. Many neighbouring parameters share a type, such as tvSL and
   * tvTP, so swapping arguments still compiles and would put views in the wrong fields; the call
   * in bind must keep this order.
   */
  private DealCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSL, @NonNull TextView tvTP, @NonNull View clickArea, @NonNull ImageView ivDirection, @NonNull TextView tvCurrencyName, @NonNull TextView tvCurrencySymbol, @NonNull ImageView ivCurrency, @NonNull TextView tvOpenDate, @NonNull TextView tvProfit, @NonNull TextView tvOpenPrice, @NonNull TextView tvAmount, @NonNull TextView tvInvestment, @NonNull MaterialButton btnCloseDeal, @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingTPSL) {
    this.rootView = rootView;
    this.tvSL = tvSL;
    this.tvTP = tvTP;
    this.clickArea = clickArea;
    this.ivDirection = ivDirection;
    this.tvCurrencyName = tvCurrencyName;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.ivCurrency = ivCurrency;
    this.tvOpenDate = tvOpenDate;
    this.tvProfit = tvProfit;
    this.tvOpenPrice = tvOpenPrice;
    this.tvAmount = tvAmount;
    this.tvInvestment = tvInvestment;
    this.btnCloseDeal = btnCloseDeal;
    this.pbLoading = pbLoading;
    this.pbLoadingTPSL = pbLoadingTPSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens in addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.deal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deal_card.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If pbLoadingTPSL is missing, the fourteen earlier lookups
    // succeeded and the message names pbLoadingTPSL.
    int id = 0;
    missingId: {
      id = R.id.tvSL;
      // The generic result takes its type from the variable, so a view of another class under this
      // id throws ClassCastException at this assignment rather than returning null.
      TextView tvSL = ViewBindings.findChildViewById(rootView, id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvTP;
      TextView tvTP = ViewBindings.findChildViewById(rootView, id);
      if (tvTP == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tvCurrencySymbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvOpenDate;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.btnCloseDeal;
      MaterialButton btnCloseDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDeal == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoadingTPSL;
      ProgressBar pbLoadingTPSL = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingTPSL == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DealCardBinding((LinearLayout) rootView, tvSL, tvTP, clickArea, ivDirection, tvCurrencyName, tvCurrencySymbol, ivCurrency, tvOpenDate, tvProfit, tvOpenPrice, tvAmount, tvInvestment, btnCloseDeal, pbLoading, pbLoadingTPSL);
    }
    // Reached only through a break, with id naming the first view not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
