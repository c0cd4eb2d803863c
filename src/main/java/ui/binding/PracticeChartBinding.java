/*
 * Groups the pieces of a chart practice screen under one FrameLayout root. Several fields are
 * themselves bindings of nested layouts, held next to a LinearLayout container, an overlay view, a
 * loading indicator and a divider view. The constructor stores each reference as given, and
 * getRoot returns the frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.selvovo.com.presentation.home.trading.tutorial.OverlayView;
import app.selvovo.com.presentation.view.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class PracticeChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StateViewBinding headerView;

  @NonNull
  public final MultiLayoutBinding footerView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ChartBinding bodyView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MultiLayoutBinding upperView;

  @NonNull
  public final ChartBinding sideView;

  @NonNull
  public final DealFormBinding panelView;

  @NonNull
  public final ChartTooltip tooltipView;

  @NonNull
  public final View dividerView;

  /**
   * footerView and upperView are both MultiLayoutBinding, and bodyView and sideView are both
   * ChartBinding. Within each pair the compiler cannot catch swapped arguments, so keep the order
   * fixed wherever this constructor is called.
   */
  public PracticeChartBinding(@NonNull FrameLayout rootView,
      @NonNull StateViewBinding headerView, @NonNull MultiLayoutBinding footerView,
      @NonNull LinearLayout containerLayout, @NonNull ChartBinding bodyView,
      @NonNull OverlayView overlayView, @NonNull LoadingView loadingView,
      @NonNull MultiLayoutBinding upperView, @NonNull ChartBinding sideView,
      @NonNull DealFormBinding panelView, @NonNull ChartTooltip tooltipView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.containerLayout = containerLayout;
    this.bodyView = bodyView;
    this.overlayView = overlayView;
    this.loadingView = loadingView;
    this.upperView = upperView;
    this.sideView = sideView;
    this.panelView = panelView;
    this.tooltipView = tooltipView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
