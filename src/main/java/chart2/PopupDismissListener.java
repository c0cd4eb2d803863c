/*
 * A dismiss callback for the chart fragment's list popups. When a popup closes, it posts a delayed
 * arrow reset onto the popup's anchor view, so the arrow collapses shortly after the popup is
 * gone. Its own id is reduced to 0 or 1 for DelayedChartReset.
 */
package chart2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import app.selvovo.com.presentation.home.trading.chart.ChartFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final int id;
   public final ListPopupWindow popup;
   public final ChartFragment fragment;

   public PopupDismissListener(ListPopupWindow popup, ChartFragment fragment, int id) {
      this.id = id;
      this.popup = popup;
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss() {
      // id 0 resets the time-frame arrow and any other id the chart-type arrow, in both cases 200 ms
      // after the popup closes.
      switch (this.id) {
         case 0:
            {
               View anchorView = this.popup.getAnchorView();
               // Without an anchor view there is nothing to post to, so the arrow stays expanded.
               if (anchorView != null) {
                  anchorView.postDelayed(new DelayedChartReset(this.fragment, 0), 200L);
               }
               return;
            }
         default:
            {
               View anchorView = this.popup.getAnchorView();
               if (anchorView != null) {
                  // Any id other than 0 becomes 1 here, so for example id 2 also resets the
                  // chart-type arrow.
                  anchorView.postDelayed(new DelayedChartReset(this.fragment, 1), 200L);
               }
               return;
            }
      }
   }
}
