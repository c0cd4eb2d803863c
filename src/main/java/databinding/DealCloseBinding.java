/*
 * Holds thirteen views of the deal close layout under a LinearLayout root: two MaterialButtons,
 * two ImageViews and nine TextViews. Either inflate overload inflates the layout and calls bind.
 * bind resolves each id in order and returns a holder only when all are found; otherwise it throws
 * naming the first missing id. Fields are final and set once in the private constructor.
 */
package databinding;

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
 * Views of deal_close.xml that the code reads.
 */
public final class DealCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvTP;

  @NonNull
  public final MaterialButton btnCloseDeal;

  @NonNull
  public final MaterialButton btnShowTPSL;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOpenValue;

  /**
   * Only bind calls this. Most parameters are TextViews, so swapped arguments still compile and
   * would put the wrong view in a field; the call in bind must follow this order.
   */
  private DealCloseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSL, @NonNull TextView tvTP, @NonNull MaterialButton btnCloseDeal, @NonNull MaterialButton btnShowTPSL, @NonNull ImageView ivDirection, @NonNull TextView tvCurrencyName, @NonNull TextView tvCurrencySymbol, @NonNull ImageView ivCurrency, @NonNull TextView tvOpenTime, @NonNull TextView tvProfit, @NonNull TextView tvOpenPrice, @NonNull TextView tvAmount, @NonNull TextView tvOpenValue) {
    this.rootView = rootView;
    this.tvSL = tvSL;
    this.tvTP = tvTP;
    this.btnCloseDeal = btnCloseDeal;
    this.btnShowTPSL = btnShowTPSL;
    this.ivDirection = ivDirection;
    this.tvCurrencyName = tvCurrencyName;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.ivCurrency = ivCurrency;
    this.tvOpenTime = tvOpenTime;
    this.tvProfit = tvProfit;
    this.tvOpenPrice = tvOpenPrice;
    this.tvAmount = tvAmount;
    this.tvOpenValue = tvOpenValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; layout params on the XML root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attaching happens only through addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.deal_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deal_close.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealCloseBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves the id of the missing view. With tvOpenTime
    // absent, the first eight lookups have passed and the message names tvOpenTime.
    int id = 0;
    missingId: {
      id = R.id.tvSL;
      TextView tvSL = ViewBindings.findChildViewById(rootView, id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvTP;
      TextView tvTP = ViewBindings.findChildViewById(rootView, id);
      if (tvTP == null) {
        break missingId;
      }

      id = R.id.btnCloseDeal;
      MaterialButton btnCloseDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDeal == null) {
        break missingId;
      }

      // The result is assigned to a MaterialButton, so a view of another class under btnShowTPSL
      // throws ClassCastException here instead of reaching the missing-view throw.
      id = R.id.btnShowTPSL;
      MaterialButton btnShowTPSL = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTPSL == null) {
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

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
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

      id = R.id.tvOpenValue;
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails with ClassCastException.
      return new DealCloseBinding((LinearLayout) rootView, tvSL, tvTP, btnCloseDeal, btnShowTPSL, ivDirection, tvCurrencyName, tvCurrencySymbol, ivCurrency, tvOpenTime, tvProfit, tvOpenPrice, tvAmount, tvOpenValue);
    }
    // Only a break leads here. getResourceName turns the stored id into its full resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
