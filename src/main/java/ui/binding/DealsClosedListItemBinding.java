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

  public final MaterialButton btnRollback;

  /** The lobby action row's names (by their ids) for checkIcon, badge, subTitleLayout, adView, subTitle and subTitleIcon. */
  public final ImageView ivCheck;

  public final TextView tvBadge;

  public final LinearLayout llSubTitle;

  public final TextView tvAds;

  public final TextView tvSubTitle;

  public final ImageView ivSubTitle;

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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsClosedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsClosedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_closed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_closed_list_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsClosedListItemBinding bind(@NonNull View rootView) {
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

      return new DealsClosedListItemBinding((ConstraintLayout) rootView, checkIcon, icon, subTitleIcon, subTitleLayout, adView, badge, name, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
