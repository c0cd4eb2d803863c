/*
 * Binds the root LinearLayout of block_ads_fragment and fourteen child views, several of them
 * typed only as View. Because the constructor is private, instances come only from bind, called
 * directly or through the inflate overloads. bind checks the ids in the order the fields are
 * declared and stops at the first one that is absent. The four blocker views, btnBack and
 * dialogAdOverlay expose only the View API, so code using them can set visibility, listeners or
 * backgrounds but needs a cast for anything more specific.
 */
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

  /**
   * Typed as View, so any kind of element with this id satisfies the lookup; the same holds for
   * the other three blocker fields, btnBack and dialogAdOverlay.
   */
  @NonNull
  public final View blocker24h;

  @NonNull
  public final View blocker3days;

  @NonNull
  public final View blocker7days;

  @NonNull
  public final View blocker30days;

  @NonNull
  public final View btnBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerAbove;

  @NonNull
  public final TextView tvBannerBelow;

  @NonNull
  public final TextView tvTimeUnit;

  /**
   * The binding sets no adapter or layout manager; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvAdBlockers;

  @NonNull
  public final View dialogAdOverlay;

  /**
   * Private, so every instance comes from bind, where each argument was found under the same root.
   */
  private BlockAdsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull View blocker24h, @NonNull View blocker3days, @NonNull View blocker7days, @NonNull View blocker30days, @NonNull View btnBack, @NonNull TextView tvToolbarTitle, @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerAbove, @NonNull TextView tvBannerBelow, @NonNull TextView tvTimeUnit, @NonNull RecyclerView rvBenefits, @NonNull TextView tvAdBlockers, @NonNull View dialogAdOverlay) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.blocker24h = blocker24h;
    this.blocker3days = blocker3days;
    this.blocker7days = blocker7days;
    this.blocker30days = blocker30days;
    this.btnBack = btnBack;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerAbove = tvBannerAbove;
    this.tvBannerBelow = tvBannerBelow;
    this.tvTimeUnit = tvTimeUnit;
    this.rvBenefits = rvBenefits;
    this.tvAdBlockers = tvAdBlockers;
    this.dialogAdOverlay = dialogAdOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAdsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.block_ads_fragment, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of block_ads_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BlockAdsFragmentBinding bind(@NonNull View rootView) {
    // Fourteen lookups run in field order; with tvTime through btnBack found but tvToolbarTitle
    // absent, id is R.id.tvToolbarTitle when the block is left and the remaining seven are never
    // searched.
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

      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerAbove;
      TextView tvBannerAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAbove == null) {
        break missingId;
      }

      id = R.id.tvBannerBelow;
      TextView tvBannerBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerBelow == null) {
        break missingId;
      }

      id = R.id.tvTimeUnit;
      TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than breaking out.
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvAdBlockers;
      TextView tvAdBlockers = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBlockers == null) {
        break missingId;
      }

      id = R.id.dialogAdOverlay;
      View dialogAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BlockAdsFragmentBinding((LinearLayout) rootView, tvTime, blocker24h, blocker3days, blocker7days, blocker30days, btnBack, tvToolbarTitle, tvBannerTitle, tvBannerAbove, tvBannerBelow, tvTimeUnit, rvBenefits, tvAdBlockers, dialogAdOverlay);
    }
    // Reached only by break missingId, with id still holding the failed lookup.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
