package chart2;

import app.selvovo.com.presentation.home.trading.chart.ChartFragment;

public final class DelayedChartReset implements Runnable {
   public final int id;
   public final ChartFragment fragment;

   public DelayedChartReset(ChartFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // id 0 collapses the type menu; any other id collapses the arrow menu.
      switch (this.id) {
         case 0:
            this.fragment.setTypeMenuExpanded(false);
            return;
         default:
            this.fragment.setArrowMenuExpanded(false);
            return;
      }
   }
}
