/*
 * Holds the trading screen's root frame, two ad containers and two trading panels as final fields,
 * so the screen can read its views without looking them up by id again. inflate builds the layout
 * detached and hands its root to bind. bind passes the root to the function in TradingBinder's
 * companion, and the constructor only stores the views it receives.
 */
package app.selvovo.chart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;
import app.selvovo.com.presentation.home.trading.pannels.TradingPanelView;

/**
 * Views of trading_fragment.xml that the code reads, in the order TradingBinder builds them.
 */
public final class TradingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final TradingOpenDealPanelView linOpenDeal;

  @NonNull
  public final TradingPanelView linPanel;

  @NonNull
  public final FrameLayout tournamentAdsBlock;

  public TradingFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsBlock, @NonNull TradingOpenDealPanelView linOpenDeal,
      @NonNull TradingPanelView linPanel, @NonNull FrameLayout tournamentAdsBlock) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.linOpenDeal = linOpenDeal;
    this.linPanel = linPanel;
    this.tournamentAdsBlock = tournamentAdsBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the root is added to the parent only afterwards
    // when asked; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.trading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** TradingBinder's lookups: a missing view fails with the name of its id. */
  @NonNull
  public static TradingFragmentBinding bind(@NonNull View rootView) {
    // This class makes no lookups of its own: the result is whatever TradingBinder's function
    // builds from the root.
    return TradingBinder.Companion.getBINDER().invoke(rootView);
  }
}
