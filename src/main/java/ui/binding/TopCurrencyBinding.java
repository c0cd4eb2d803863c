/*
 * Wraps an already inflated view tree with a LinearLayout root and two ImageView and TextView
 * pairs. There is no inflate method, so the view must be inflated elsewhere and passed to bind.
 * Unlike the labeled-block bindings, bind runs all four lookups before checking any result, then
 * throws if any of them is null.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of top_currency.xml, the balance bar (money and coins) that the challenges screen includes.
 */
public final class TopCurrencyBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the bar's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivMoney;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final ImageView ivCoins;
  @NonNull
  public final TextView tvCoins;

  /**
   * Private; only bind creates instances, after all four lookups are non-null.
   */
  private TopCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoney, @NonNull TextView tvBalance,
      @NonNull ImageView ivCoins, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.ivMoney = ivMoney;
    this.tvBalance = tvBalance;
    this.ivCoins = ivCoins;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of top_currency.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TopCurrencyBinding bind(@NonNull View rootView) {
    int id = R.id.ivMoney;
    ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
    TextView tvBalance = ViewBindings.findChildViewById(rootView, id = R.id.tvBalance);
    ImageView ivCoins = ViewBindings.findChildViewById(rootView, id = R.id.ivCoins);
    TextView tvCoins = ViewBindings.findChildViewById(rootView, id = R.id.tvCoins);
    // One combined null check after every lookup, so a binding is built only when all four views
    // were found.
    if (ivMoney == null || tvBalance == null || ivCoins == null || tvCoins == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new TopCurrencyBinding((LinearLayout) rootView, ivMoney, tvBalance, ivCoins, tvCoins);
  }
}
