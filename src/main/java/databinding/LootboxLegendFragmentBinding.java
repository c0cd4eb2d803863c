/*
 * Binds lootbox_legend_fragment.xml, a LinearLayout root with a FrameLayout adsBlock, an ImageView
 * btnBack, an included layout bound as LobbyAdsBannerBinding, and ten TextViews for titles,
 * descriptions and a percent. bind looks the views up one by one in declaration order and stops at
 * the first one that is absent, reporting its resource name. Only when all thirteen are found does
 * it build the binding. The inflate overloads inflate the layout and hand the root to bind, so
 * callers get the same checked result either way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import databinding.LobbyAdsBannerBinding;

/**
 * Views of lootbox_legend_fragment.xml.
 */
public final class LootboxLegendFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageView btnBack;

  /**
   * Holds the binding of the included layout rather than a View, so the banner's views are reached
   * through this object and its own getRoot.
   */
  @NonNull
  public final LobbyAdsBannerBinding lobbyAdsBanner;

  @NonNull
  public final TextView tvDescriptionEstate;

  @NonNull
  public final TextView tvDescriptionLuxury;

  @NonNull
  public final TextView tvDescriptionMoney;

  @NonNull
  public final TextView tvDescriptionUpdates;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEstate;

  @NonNull
  public final TextView tvTitleLuxury;

  @NonNull
  public final TextView tvTitleMone;

  @NonNull
  public final TextView tvTitleUpdates;

  /**
   * The public constructor performs no lookups or null checks; only bind guarantees that each
   * field refers to a view of this layout.
   */
  public LootboxLegendFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageView btnBack, @NonNull LobbyAdsBannerBinding lobbyAdsBanner, @NonNull TextView tvDescriptionEstate, @NonNull TextView tvDescriptionLuxury, @NonNull TextView tvDescriptionMoney, @NonNull TextView tvDescriptionUpdates, @NonNull TextView tvPercent, @NonNull TextView tvTitle, @NonNull TextView tvTitleEstate, @NonNull TextView tvTitleLuxury, @NonNull TextView tvTitleMone, @NonNull TextView tvTitleUpdates) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnBack = btnBack;
    this.lobbyAdsBanner = lobbyAdsBanner;
    this.tvDescriptionEstate = tvDescriptionEstate;
    this.tvDescriptionLuxury = tvDescriptionLuxury;
    this.tvDescriptionMoney = tvDescriptionMoney;
    this.tvDescriptionUpdates = tvDescriptionUpdates;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.tvTitleEstate = tvTitleEstate;
    this.tvTitleLuxury = tvTitleLuxury;
    this.tvTitleMone = tvTitleMone;
    this.tvTitleUpdates = tvTitleUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LootboxLegendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LootboxLegendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. With attachToParent
    // true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lootbox_legend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of lootbox_legend_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LootboxLegendFragmentBinding bind(@NonNull View rootView) {
    // id starts at 0 but is reassigned before every lookup, so the message at the end always names
    // the id of the lookup that failed.
    int id = 0;
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lobbyAdsBanner;
      // The include is first found as a plain View, so a missing include is reported by its own id
      // through missingId before any of its contents are bound.
      View lobbyAdsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyAdsBannerView == null) {
        break missingId;
      }
      // The include's root found above, not rootView, is passed on, so the banner binding works
      // from the include's subtree.
      LobbyAdsBannerBinding lobbyAdsBanner = LobbyAdsBannerBinding.bind(lobbyAdsBannerView);

      id = R.id.tvDescriptionEstate;
      TextView tvDescriptionEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEstate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLuxury;
      TextView tvDescriptionLuxury = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLuxury == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMoney;
      TextView tvDescriptionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMoney == null) {
        break missingId;
      }

      id = R.id.tvDescriptionUpdates;
      TextView tvDescriptionUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionUpdates == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEstate;
      TextView tvTitleEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEstate == null) {
        break missingId;
      }

      id = R.id.tvTitleLuxury;
      TextView tvTitleLuxury = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLuxury == null) {
        break missingId;
      }

      id = R.id.tvTitleMone;
      TextView tvTitleMone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMone == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen views were found.
      id = R.id.tvTitleUpdates;
      TextView tvTitleUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdates == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Every view is non-null at
      // this point, and the cast requires a LinearLayout root.
      return new LootboxLegendFragmentBinding((LinearLayout) rootView, adsBlock, btnBack, lobbyAdsBanner, tvDescriptionEstate, tvDescriptionLuxury, tvDescriptionMoney, tvDescriptionUpdates, tvPercent, tvTitle, tvTitleEstate, tvTitleLuxury, tvTitleMone, tvTitleUpdates);
    }
    // For example, with adsBlock and btnBack present but no lobbyAdsBanner view, id equals
    // R.id.lobbyAdsBanner and getResourceName turns it into the full resource name in the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
