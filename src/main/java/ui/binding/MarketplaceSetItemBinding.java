/*
 * Binds marketplace_set_item.xml: a root FrameLayout with a buy button, a reward image and five
 * texts. Only the three-argument inflate exists, so callers pass a parent, which may be null, and
 * choose whether to attach. bind reads the layout's ids and stores the views under field names
 * that mostly differ from those ids, then passes them to the public constructor in field order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of marketplace_set_item.xml (the shop's special-offer set) that the shop's binders read.
 */
public final class MarketplaceSetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvMinLevel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvTitle;

  public MarketplaceSetItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBuy, @NonNull ImageView imageView, @NonNull TextView tvQuantity, @NonNull TextView tvBoxName, @NonNull TextView tvMinLevel, @NonNull TextView tvValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imageView = imageView;
    this.tvQuantity = tvQuantity;
    this.tvBoxName = tvBoxName;
    this.tvMinLevel = tvMinLevel;
    this.tvValue = tvValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a parent with attachToParent false gives the new root layout params from that parent
   * without adding it; addView runs only when attachToParent is true.
   */
  @NonNull
  public static MarketplaceSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace_set_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceSetItemBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }
      // From here on, id and field differ: ivReward fills imageView, tvChestCounter fills
      // tvQuantity and tvChestType fills tvBoxName. The failure message uses the id's name, not
      // the field's.
      id = R.id.ivReward;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tvChestCounter;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.tvChestType;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }
      // tvCoins fills tvMinLevel and tvMoney fills tvValue; tvTitle is the only text whose id and
      // field share a name.
      id = R.id.tvCoins;
      TextView tvMinLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLevel == null) {
        break missingId;
      }
      id = R.id.tvMoney;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new MarketplaceSetItemBinding((FrameLayout) rootView, btnBuy, imageView, tvQuantity, tvBoxName, tvMinLevel, tvValue, tvTitle);
    }
    // The local String shares the block label's name without clashing, since Java keeps labels
    // apart from variables. concat produces the same message as the + form in the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
