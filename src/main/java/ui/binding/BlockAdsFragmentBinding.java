package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of block_ads_fragment.xml that the code reads.
 */
public final class BlockAdsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View blocker24h;

  @NonNull
  public final View blocker3days;

  @NonNull
  public final View blocker7days;

  @NonNull
  public final View blocker30days;

  @NonNull
  public final View close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerAbove;

  @NonNull
  public final TextView bannerBelow;

  @NonNull
  public final TextView bannerTimeUnit;

  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final TextView blockers;

  @NonNull
  public final View dialogAdOverlay;

  private BlockAdsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull View blocker24h, @NonNull View blocker3days, @NonNull View blocker7days, @NonNull View blocker30days, @NonNull View close, @NonNull TextView title, @NonNull TextView bannerTitle, @NonNull TextView bannerAbove, @NonNull TextView bannerBelow, @NonNull TextView bannerTimeUnit, @NonNull RecyclerView featuresList, @NonNull TextView blockers, @NonNull View dialogAdOverlay) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.blocker24h = blocker24h;
    this.blocker3days = blocker3days;
    this.blocker7days = blocker7days;
    this.blocker30days = blocker30days;
    this.close = close;
    this.title = title;
    this.bannerTitle = bannerTitle;
    this.bannerAbove = bannerAbove;
    this.bannerBelow = bannerBelow;
    this.bannerTimeUnit = bannerTimeUnit;
    this.featuresList = featuresList;
    this.blockers = blockers;
    this.dialogAdOverlay = dialogAdOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_ads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of block_ads_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BlockAdsFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.blocker24h;
      View blocker24h = ViewBindings.findChildViewById(rootView, id);
      if (blocker24h == null) {
        break missingId;
      }

      id = R.id.blocker3days;
      View blocker3days = ViewBindings.findChildViewById(rootView, id);
      if (blocker3days == null) {
        break missingId;
      }

      id = R.id.blocker7days;
      View blocker7days = ViewBindings.findChildViewById(rootView, id);
      if (blocker7days == null) {
        break missingId;
      }

      id = R.id.blocker30days;
      View blocker30days = ViewBindings.findChildViewById(rootView, id);
      if (blocker30days == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerAbove;
      TextView bannerAbove = ViewBindings.findChildViewById(rootView, id);
      if (bannerAbove == null) {
        break missingId;
      }

      id = R.id.bannerBelow;
      TextView bannerBelow = ViewBindings.findChildViewById(rootView, id);
      if (bannerBelow == null) {
        break missingId;
      }

      id = R.id.bannerTimeUnit;
      TextView bannerTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (bannerTimeUnit == null) {
        break missingId;
      }

      id = R.id.featuresList;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.blockers;
      TextView blockers = ViewBindings.findChildViewById(rootView, id);
      if (blockers == null) {
        break missingId;
      }

      id = R.id.dialogAdOverlay;
      View dialogAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdOverlay == null) {
        break missingId;
      }

      return new BlockAdsFragmentBinding((LinearLayout) rootView, tvTime, blocker24h, blocker3days, blocker7days, blocker30days, close, title, bannerTitle, bannerAbove, bannerBelow, bannerTimeUnit, featuresList, blockers, dialogAdOverlay);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
