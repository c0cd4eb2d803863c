/*
 * Binds the daily_bonuses_fragment layout, whose root is a FrameLayout, to thirteen typed views
 * plus a ShimmerPairBinding. bind looks up sixteen ids in alphabetical order and stops at the
 * first one that is absent. nativeSlot and toolbar must exist but get no field, and placeholder
 * goes into the shimmer pair. The constructor takes the fields in declaration order, with shimmer
 * placed between nestedScrollView and rvList.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ui.binding.ShimmerPairBinding;

/**
 * Views of daily_bonuses_fragment.xml, in the order its binder passes them.
 */
public final class DailyBonusesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout fLoading;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a view of its own: bind builds this pair from the placeholder ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerPairBinding shimmer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Public, so a caller can pass any views, including a shimmer pair not built from placeholder,
   * and skip every check that bind makes.
   */
  public DailyBonusesFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageButton btnBack, @NonNull FrameLayout fLoading, @NonNull ImageView ivCoins, @NonNull ImageView ivMoney, @NonNull LinearLayout llTimer, @NonNull NestedScrollView nestedScrollView, @NonNull ShimmerPairBinding shimmer, @NonNull RecyclerView rvList, @NonNull TextView tvBalance, @NonNull TextView tvCoins, @NonNull TextView tvSubText, @NonNull TextView tvSubTitle, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnBack = btnBack;
    this.fLoading = fLoading;
    this.ivCoins = ivCoins;
    this.ivMoney = ivMoney;
    this.llTimer = llTimer;
    this.nestedScrollView = nestedScrollView;
    this.shimmer = shimmer;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
    this.tvSubText = tvSubText;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but not attached; addView runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_bonuses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonuses_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusesFragmentBinding bind(@NonNull View rootView) {
    // Each of the sixteen lookups writes its id here first. Example: if toolbar is absent, ten
    // lookups have already succeeded, the break leaves R.id.toolbar here, and the five text views
    // after it are never searched.
    int id = 0;
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // Because the local is declared an ImageButton, a view of another class under btnBack throws
      // a ClassCastException at this assignment, not the missing-view error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fLoading;
      FrameLayout fLoading = ViewBindings.findChildViewById(rootView, id);
      if (fLoading == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      // nativeSlot must be a FragmentContainerView in the layout, or bind throws, yet no field of
      // the binding keeps it.
      id = R.id.nativeSlot;
      FragmentContainerView nativeSlot = ViewBindings.findChildViewById(rootView, id);
      if (nativeSlot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // placeholder must be a ShimmerFrameLayout; it reaches the binding only through the shimmer
      // pair built below.
      id = R.id.placeholder;
      ShimmerFrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Like nativeSlot, toolbar must be present for bind to succeed, but the binding keeps no
      // field for it.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This is the last of the sixteen lookups; passing it means every required view exists.
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The placeholder is both root and shimmer of its pair, as the binder builds it.
      ShimmerPairBinding shimmer = new ShimmerPairBinding(placeholder, placeholder);
      // Arguments follow the constructor's order, with shimmer between nestedScrollView and
      // rvList. The cast requires the layout's root to be a FrameLayout.
      return new DailyBonusesFragmentBinding((FrameLayout) rootView, adsBlock, btnBack, fLoading, ivCoins, ivMoney, llTimer, nestedScrollView, shimmer, rvList, tvBalance, tvCoins, tvSubText, tvSubTitle, tvTimer);
    }
    // Only a break reaches this line, so getResourceName receives the id of the first view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
