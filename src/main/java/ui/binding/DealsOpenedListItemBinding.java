/*
 * Binds fourteen child views and the LinearLayout root of one list row, matched by position. bind
 * fills a View array from an id array, in the same order, and the private constructor unpacks that
 * array by index into the fields. Only tvCurrencyPair, tvCurrency, iconView and tvAmount are cast
 * to narrower types; the other ten stay plain View. Only the inflate form that takes a parent is
 * offered, and it defers to bind.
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

/**
 * Views of deals_opened_list_item.xml, a row of the opened deals list (OpenDealsAdapter; the generated class was
 * lost): the pair, direction, amount and profit, the open date, the SL/TP marks, edit, close and prolong.
 */
public final class DealsOpenedListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final View ivCurrency;
  @NonNull
  public final TextView tvCurrencyPair;
  @NonNull
  public final TextView tvCurrency;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final View tvProfit;
  @NonNull
  public final View tvDate;
  @NonNull
  public final View llTPSL;
  @NonNull
  public final View emojiRow;
  @NonNull
  public final View proRow;
  @NonNull
  public final View firstIcon;
  @NonNull
  public final View btnClose;
  @NonNull
  public final View divider2;
  @NonNull
  public final View btnProlong;

  /**
   * views must hold fourteen entries in the order of the ids array in bind. Reordering either side
   * without the other swaps fields silently, or makes the casts at indices 1 to 4 throw
   * ClassCastException.
   */
  private DealsOpenedListItemBinding(@NonNull LinearLayout rootLayout, View[] views) {
    this.rootLayout = rootLayout;
    ivCurrency = views[0];
    tvCurrencyPair = (TextView) views[1];
    tvCurrency = (TextView) views[2];
    iconView = (ImageView) views[3];
    tvAmount = (TextView) views[4];
    tvProfit = views[5];
    tvDate = views[6];
    llTPSL = views[7];
    emojiRow = views[8];
    proRow = views[9];
    firstIcon = views[10];
    btnClose = views[11];
    divider2 = views[12];
    btnProlong = views[13];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DealsOpenedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that bind receives the row itself. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.deals_opened_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_opened_list_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsOpenedListItemBinding bind(@NonNull View rootView) {
    // The order of this array fixes the index of each field in the constructor.
    int[] ids = {R.id.ivCurrency, R.id.tvCurrencyPair, R.id.tvCurrency, R.id.iconView, R.id.tvAmount, R.id.tvProfit,
        R.id.tvDate, R.id.llTPSL, R.id.emojiRow, R.id.proRow, R.id.firstIcon, R.id.btnClose, R.id.divider2,
        R.id.btnProlong};
    View[] views = new View[ids.length];
    // Stops at the first missing view. For example, if R.id.tvDate is missing, entries 0 through 5
    // are filled, the loop throws at i = 6 with tvDate in the message, and llTPSL through
    // btnProlong are never looked up.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Throws ClassCastException if the row's root is not a LinearLayout. This is checked only
    // after all fourteen lookups succeed.
    return new DealsOpenedListItemBinding((LinearLayout) rootView, views);
  }
}
