/*
 * Groups the views of a marketplace screen, among them a ViewPager2, a TabLayout, a LoadingView
 * and a nested MultiLayoutBinding, under one ConstraintLayout root. It is filled only through the
 * constructor, with no id lookups or checks here, and getRoot returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.selvovo.com.presentation.view.LoadingView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class MarketplaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * A nested binding whose own root type and variant depend on which MultiLayoutBinding factory or
   * constructor built it; its getRoot casts according to that variant.
   */
  @NonNull
  public final MultiLayoutBinding contentBinding;

  public MarketplaceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView logo, @NonNull View divider, @NonNull ViewPager2 pager,
      @NonNull LoadingView loadingView, @NonNull TabLayout tabLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView statusText, @NonNull TextView footerText,
      @NonNull MultiLayoutBinding contentBinding) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
    this.divider = divider;
    this.pager = pager;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusText = statusText;
    this.footerText = footerText;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, not container and not the root of contentBinding.
    return rootView;
  }
}
