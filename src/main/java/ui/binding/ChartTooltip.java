/*
 * Binds one currency pair row: inflate builds it, bind fetches five required children by id and
 * passes them with the root to the private constructor, and the public fields expose them. Only
 * the three-argument inflate exists, so callers always choose the parent and the attach flag;
 * attaching needs a non-null parent.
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
 * Views of trading_select_currency_pair_item.xml, a row of the pair selector's pages (app.selvovo.coins.PairAdapter
 * names this binding ChartTooltip; two other lost bindings, of the practice chart and the promo offer, share the name).
 */
public final class ChartTooltip implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final ImageView ivPremium;
  @NonNull
  public final TextView tvRate;
  @NonNull
  public final TextView tvChangePercent;

  private ChartTooltip(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvName,
      @NonNull ImageView ivPremium, @NonNull TextView tvRate, @NonNull TextView tvChangePercent) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.ivPremium = ivPremium;
    this.tvRate = tvRate;
    this.tvChangePercent = tvChangePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartTooltip inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it only when asked, and bind
    // sees the same root either way.
    View root = inflater.inflate(R.layout.trading_select_currency_pair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trading_select_currency_pair_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChartTooltip bind(@NonNull View rootView) {
    // id is assigned before each lookup, so at a break it names the view that was not found;
    // lookups run in field order, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) break missingId;
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) break missingId;
      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) break missingId;
      id = R.id.tvChangePercent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) break missingId;
      // The LinearLayout cast comes after all five lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new ChartTooltip((LinearLayout) rootView, ivPhoto, tvName, ivPremium, tvRate, tvChangePercent);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
