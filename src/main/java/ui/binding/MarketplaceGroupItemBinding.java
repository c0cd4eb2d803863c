/*
 * Inflates the marketplace_group_item layout and wraps its views, giving callers typed references
 * to the price, timer and refresh groups, the loading view, the item list and the texts. inflate()
 * builds the tree detached from the parent, then looks up each required id in a fixed order. The
 * first id that cannot be found ends the lookup and is reported by name in a NullPointerException.
 * Only a complete set of views reaches the constructor, which stores the references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketplaceGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Group groupRefreshList;

  @NonNull
  public final Group groupTimer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView refreshListText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout refreshListContainer;

  /**
   * Only stores the references it is given; inflate() is where the ids are checked, so calling
   * this directly skips that check.
   */
  public MarketplaceGroupItemBinding(@NonNull LinearLayout rootView, @NonNull Group groupPrice,
      @NonNull Group groupRefreshList, @NonNull Group groupTimer,
      @NonNull LoadingView loadingView, @NonNull RecyclerView itemsList,
      @NonNull TextView adLabel, @NonNull TextView priceText, @NonNull TextView refreshListText,
      @NonNull TextView timerText, @NonNull TextView titleText,
      @NonNull FrameLayout refreshListContainer) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.groupRefreshList = groupRefreshList;
    this.groupTimer = groupTimer;
    this.loadingView = loadingView;
    this.itemsList = itemsList;
    this.adLabel = adLabel;
    this.priceText = priceText;
    this.refreshListText = refreshListText;
    this.timerText = timerText;
    this.titleText = titleText;
    this.refreshListContainer = refreshListContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the result is the layout's own root rather than parent; parent may
    // be null, and when it is given it only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.marketplace_group_item, parent, false);
    // Set before each lookup, so after a break it still holds the id that came back null.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.groupPrice;
      Group groupPrice = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.groupRefreshList;
      Group groupRefreshList = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRefreshList == null) {
        break missingId;
      }

      id = R.id.groupTimer;
      Group groupTimer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      // The id is pbLoading but the view is cast to LoadingView; a view of another class at that
      // id throws ClassCastException, not the missing-view error.
      id = R.id.pbLoading;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.tvAD;
      TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvRefreshList;
      TextView refreshListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refreshListText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Field names differ from layout ids: vRefreshList becomes refreshListContainer, in the same
      // way that rvItems becomes itemsList and tvAD becomes adLabel.
      id = R.id.vRefreshList;
      FrameLayout refreshListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshListContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one. Arguments go in
      // constructor order, and because five of them are TextViews, swapping two would still
      // compile.
      return new MarketplaceGroupItemBinding((LinearLayout) rootView, groupPrice, groupRefreshList,
          groupTimer, loadingView, itemsList, adLabel, priceText, refreshListText, timerText,
          titleText, refreshListContainer);
    }
    // Example: with tvTimer absent, the lookups succeed through tvRefreshList, id is left at
    // R.id.tvTimer, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
