package app.selvovo.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;
import com.ixvevio.charting.visuals.IxveVioSurface;
import views.ViewLookup;

/**
 * Views of chart_fragment.xml that the code reads (chart2.ChartBindingFunction looks them up): the premium lock's
 * button and title, the chart's controls, the loading view and the chart surface.
 */
public final class ChartFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final Controls chartControls;

  @NonNull
  public final LinearLayout llNeedToBuyPremium;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final IxveVioSurface chartSurface;

  @NonNull
  public final TextView tvPremiumTitle;

  public ChartFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPremium, @NonNull Controls chartControls,
      @NonNull LinearLayout llNeedToBuyPremium, @NonNull LoadingView pbLoading, @NonNull IxveVioSurface chartSurface,
      @NonNull TextView tvPremiumTitle) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.chartControls = chartControls;
    this.llNeedToBuyPremium = llNeedToBuyPremium;
    this.pbLoading = pbLoading;
    this.chartSurface = chartSurface;
    this.tvPremiumTitle = tvPremiumTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The chart's controls (controlsLayout): the time-frame and chart-type pickers with their arrows, the indicators and
   * trade-mode buttons, which ChartAndBalanceBinding.bindChart (the tutorial's chart panel) does not hold.
   */
  public static final class Controls {
    public final ImageView ivTimeArrow;
    public final ImageView ivTypeArrow;
    public final View linTimeChart;
    public final View btnIndicators;
    public final View linTypeChart;
    public final View linTradeMode;

    private Controls(ImageView ivTimeArrow, ImageView ivTypeArrow, View linTimeChart, View btnIndicators, View linTypeChart, View linTradeMode) {
      this.ivTimeArrow = ivTimeArrow;
      this.ivTypeArrow = ivTypeArrow;
      this.linTimeChart = linTimeChart;
      this.btnIndicators = btnIndicators;
      this.linTypeChart = linTypeChart;
      this.linTradeMode = linTradeMode;
    }

    /** Looks up each control under [view]; a missing one fails with the name of its id. */
    @NonNull
    public static Controls bind(@NonNull View view) {
      int[] ids = {R.id.ivTimeArrow, R.id.ivTypeArrow, R.id.linTimeChart, R.id.btnIndicators, R.id.linTypeChart, R.id.linTradeMode};
      View[] found = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
        found[i] = ViewLookup.findChild(ids[i], view);
        if (found[i] == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
        }
      }
      return new Controls((ImageView) found[0], (ImageView) found[1], found[2], found[3], found[4], found[5]);
    }
  }
}
