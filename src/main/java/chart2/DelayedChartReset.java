/*
 * A Runnable, posted to run later, that collapses one of the chart fragment's two dropdown arrows,
 * chosen by its id.
 */
package chart2;

import app.selvovo.com.presentation.home.trading.chart.ChartFragment;

public final class DelayedChartReset implements Runnable {
   public final int id;
   public final ChartFragment fragment;

   /**
    * PopupDismissListener creates these with id 0 or id 1 only.
    */
   public DelayedChartReset(ChartFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // id 0 collapses the time-frame arrow; any other id collapses the chart-type arrow.
      switch (this.id) {
         case 0:
            this.fragment.setTimeArrowExpanded(false);
            return;
         default:
            this.fragment.setTypeArrowExpanded(false);
            return;
      }
   }
}
