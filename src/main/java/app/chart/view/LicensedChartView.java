/*
 * Numeric axis view that, when built, swaps in a new AdornerState(1), sets flag 8, runs animations
 * always and adopts the given painter.
 */
package app.chart.view;

import android.content.Context;

import adorners.AdornerState;
import app.chart.AnimationRunMode;
import app.chart.NumericAxis;
import app.util3.ChartUtils;

public final class LicensedChartView extends NumericAxis {

  public LicensedChartView(final Context context, final com.ixvevio.data.model.b_2 painter) {
    super(context);
    final AdornerState selectionAdornerState = new AdornerState(1);
    final AdornerState previousAdornerLayer = adornerState;
    // A new instance is never the same reference as the previous state, so the old one is always
    // deactivated before the layout is invalidated.
    if (previousAdornerLayer != selectionAdornerState) {
      ChartUtils.deactivateChild(this, previousAdornerLayer);
      adornerState = selectionAdornerState;
      ChartUtils.initializeChild(this, selectionAdornerState);
      invalidateLayout(true);
    }
    setFlags(8);
    runModeProperty.setValue(AnimationRunMode.Always);
    // The layout is invalidated a second time only when the painter reference changes.
    if (this.painter == painter) {
      return;
    }
    this.painter = painter;
    invalidateLayout(true);
  }
}
