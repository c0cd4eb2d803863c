/*
 * Binds marketplace_thing_item.xml around a root ConstraintLayout. It holds a buy button, an
 * image, amount, name and purchased texts, a level progress bar and a plain overlay view. inflate,
 * offered only in the three-argument form, hands the inflated root to bind. bind looks up the
 * seven children in field order and fails at the first absent one; the public constructor just
 * stores what it is given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of marketplace_thing_item.xml (a thing in the shop's things group) that the shop's binders read.
 */
public final class MarketplaceThingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPurchased;

  @NonNull
  public final LevelProgressBarView levelProgress;

  /**
   * Typed as plain View, so a view of any class under the id vOverlay satisfies bind's lookup.
   */
  @NonNull
  public final View vOverlay;

  public MarketplaceThingItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy, @NonNull ImageView ivImage, @NonNull TextView tvAmount, @NonNull TextView tvTitle, @NonNull TextView tvPurchased, @NonNull LevelProgressBarView levelProgress, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvPurchased = tvPurchased;
    this.levelProgress = levelProgress;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceThingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned view is
    // the item's own root, which bind then casts.
    View root = inflater.inflate(R.layout.marketplace_thing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace_thing_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceThingItemBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      // The id tvName fills the field tvTitle, so a failure message for this view says tvName.
      id = R.id.tvName;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvPurchased;
      TextView tvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchased == null) {
        break missingId;
      }
      // The id vLevel fills levelProgress; the confirm-purchase dialog binding also binds a
      // LevelProgressBarView under vLevel.
      id = R.id.vLevel;
      LevelProgressBarView levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }
      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }
      // Reached only once all seven ids have resolved; the root cast fails with ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new MarketplaceThingItemBinding((ConstraintLayout) rootView, btnBuy, ivImage, tvAmount, tvTitle, tvPurchased, levelProgress, vOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
