/*
 * Holds the views of one list row layout as final fields, in one of two shapes chosen by the
 * constructor used. The constructor taking btnRollback fills the closed deal fields and sets every
 * lobby field to null. The constructor taking checkIcon fills the lobby fields, points six
 * id-named aliases at the same views, looks btnRollback up from the root and sets the closed deal
 * fields to null. inflate creates the layout and hands it to bind, which only ever calls the lobby
 * constructor, so a binding from inflate or bind always has null closed deal fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of deals_closed_list_item.xml. The views after the constructor's are looked up from the root.
 */
public final class DealsClosedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView subTitleIcon;

  @NonNull
  public final LinearLayout subTitleLayout;

  @NonNull
  public final TextView adView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Set by both constructors. The closed deal constructor takes it as an argument; the lobby
   * constructor looks it up without a null check, so it is null when the inflated row has no view
   * with that id.
   */
  public final MaterialButton btnRollback;

  /** The lobby action row's names (by their ids) for checkIcon, badge, subTitleLayout, adView, subTitle and subTitleIcon. */
  public final ImageView ivCheck;

  public final TextView tvBadge;

  public final LinearLayout llSubTitle;

  public final TextView tvAds;

  public final TextView tvSubTitle;

  public final ImageView ivSubTitle;

  /** The closed deal row's views (the challenges adapter's CLOSED_DEALS rows); null in the lobby action row. */
  public final View divider;
  public final ShapeableImageView ivCurrency;
  public final ImageView ivDirection;
  public final TextView tvAmount;
  public final TextView tvCurrency;
  public final TextView tvCurrencyPair;
  public final TextView tvDate;
  public final TextView tvProfit;

  /**
   * Java requires each final field to be assigned exactly once in every constructor, so the lobby
   * fields this shape does not use are set to null in the three chained statements at the end.
   */
  public DealsClosedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRollback, @NonNull View divider, @NonNull ShapeableImageView ivCurrency, @NonNull ImageView ivDirection, @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyPair, @NonNull TextView tvDate, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.btnRollback = btnRollback;
    this.divider = divider;
    this.ivCurrency = ivCurrency;
    this.ivDirection = ivDirection;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyPair = tvCurrencyPair;
    this.tvDate = tvDate;
    this.tvProfit = tvProfit;
    this.checkIcon = this.icon = this.subTitleIcon = this.ivCheck = this.ivSubTitle = null;
    this.subTitleLayout = this.llSubTitle = null;
    this.adView = this.badge = this.name = this.subTitle = this.title = this.tvBadge = this.tvAds = this.tvSubTitle = null;
  }

  /**
   * Used by bind. Afterwards ivCheck and checkIcon are the same ImageView object, and likewise
   * tvBadge and badge, llSubTitle and subTitleLayout, tvAds and adView, tvSubTitle and subTitle,
   * and ivSubTitle and subTitleIcon. A change made through either name therefore shows on the same
   * row.
   */
  public DealsClosedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon, @NonNull ImageView icon, @NonNull ImageView subTitleIcon, @NonNull LinearLayout subTitleLayout, @NonNull TextView adView, @NonNull TextView badge, @NonNull TextView name, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.icon = icon;
    this.subTitleIcon = subTitleIcon;
    this.subTitleLayout = subTitleLayout;
    this.adView = adView;
    this.badge = badge;
    this.name = name;
    this.subTitle = subTitle;
    this.title = title;
    this.btnRollback = ViewBindings.findChildViewById(rootView, R.id.btnRollback);
    this.ivCheck = checkIcon;
    this.tvBadge = badge;
    this.llSubTitle = subTitleLayout;
    this.tvAds = adView;
    this.tvSubTitle = subTitle;
    this.ivSubTitle = subTitleIcon;
    // The closed deal fields have no views in this shape, so code that reads divider or tvAmount
    // from a lobby row gets null.
    this.divider = this.ivCurrency = null;
    this.ivDirection = null;
    this.tvAmount = this.tvCurrency = this.tvCurrencyPair = this.tvDate = this.tvProfit = null;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsClosedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsClosedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because inflating with
    // attach true returns the parent rather than the new root, and bind needs the root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.deals_closed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_closed_list_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsClosedListItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup returns null the break
    // leaves the block and the throw reports that id. Lookups stop at the first missing view. For
    // example, if tvAds is absent, ivCheck through llSubTitle are found, id is left at R.id.tvAds,
    // and the four views after it are never tried.
    int id = 0;
    missingId: {
      id = R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivSubTitle;
      ImageView subTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (subTitleIcon == null) {
        break missingId;
      }

      id = R.id.llSubTitle;
      LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after all nine views were found.
      return new DealsClosedListItemBinding((ConstraintLayout) rootView, checkIcon, icon, subTitleIcon, subTitleLayout, adView, badge, name, subTitle, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
