/*
 * Wraps the pair card inside trader_deal_copy_fragment, giving TraderDealCopyFragmentBinding typed
 * access to the pair, price, change, low and high texts, the currency image and the video reward
 * button. There is no inflate method: bind takes a view that already exists, checks each id
 * through find and casts each result to its field type.
 */
package app.selvovo.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of trader_deal_copy_fragment.xml's pair card (vCardInfo) that TraderDealCopyFragment reads.
 */
public final class TraderDealCopyCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLowLabel;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvHighLabel;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final View btnVideoReward;

  private TraderDealCopyCardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPair, @NonNull TextView tvCurrencyName, @NonNull ImageView ivCurrency, @NonNull TextView tvPrice, @NonNull TextView tvChange, @NonNull TextView tvLowLabel, @NonNull TextView tvLow, @NonNull TextView tvHighLabel, @NonNull TextView tvHigh, @NonNull View btnVideoReward) {
    this.rootView = rootView;
    this.tvPair = tvPair;
    this.tvCurrencyName = tvCurrencyName;
    this.ivCurrency = ivCurrency;
    this.tvPrice = tvPrice;
    this.tvChange = tvChange;
    this.tvLowLabel = tvLowLabel;
    this.tvLow = tvLow;
    this.tvHighLabel = tvHighLabel;
    this.tvHigh = tvHigh;
    this.btnVideoReward = btnVideoReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Looks up every view in the panel; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyCardInfoBinding bind(@NonNull View rootView) {
    // Java evaluates these arguments left to right, so find runs from tvPair to btnVideoReward and
    // the first missing id is the one reported. A view of the wrong type passes find but fails its
    // cast with ClassCastException.
    return new TraderDealCopyCardInfoBinding((LinearLayout) rootView, (TextView) find(rootView, R.id.tvPair), (TextView) find(rootView, R.id.tvCurrencyName), (ImageView) find(rootView, R.id.ivCurrency), (TextView) find(rootView, R.id.tvPrice), (TextView) find(rootView, R.id.tvChange), (TextView) find(rootView, R.id.tvLowLabel), (TextView) find(rootView, R.id.tvLow), (TextView) find(rootView, R.id.tvHighLabel), (TextView) find(rootView, R.id.tvHigh), (View) find(rootView, R.id.btnVideoReward));
  }

  /**
   * Searches only under rootView, so ids that also occur in the screen's other panels resolve to
   * this card's views.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Throws at the first missing id rather than returning null, so bind never builds a binding
      // with a null field.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
