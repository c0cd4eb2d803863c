/*
 * Click handler for the closed-deal details screen. Index 0 posts DetailsAction to the view
 * model's action channel. Any other index reports a share to three analytics sinks and then posts
 * the deal's profit as a ProfitValue effect.
 */
package app.deals.closed;

import android.view.View;

import analytics.events.ShareEvent;
import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.ShareDeal;
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment;
import app.game.proto.Analytics;
import app.premium.AnalyticsSample;

public final class DealsClosedClickListener implements View.OnClickListener {
   public final int index;
   public final DealsClosedDetailsFragment fragment;

   public DealsClosedClickListener(DealsClosedDetailsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            this.fragment.getDealViewModel().actionChannel.post(DetailsAction.INSTANCE);
            break;
         default:
            // The three analytics calls run before the view model is fetched and the profit is
            // read, so they are sent before the effect is posted.
            Analytics.logEvent(ShareEvent.INSTANCE);
            AnalyticsSample sample = AnalyticsReporter.sample;
            AnalyticsReporter.reportEvent(ShareDeal.INSTANCE);
            boolean trackerEnabled = AnalyticsTracker.enabled;
            AnalyticsTracker.trackAction(ActionName.ClosedDealShare);
            DealsClosedDetailsViewModel viewModel = this.fragment.getDealViewModel();
            Double profit = viewModel.dealItem.profit;
            double amount;
            // A missing profit is sent as 0.0. For example, a null profit posts ProfitValue(0.0),
            // while a profit of 12.5 posts ProfitValue(12.5).
            if (profit == null) {
               amount = 0.0;
            } else {
               amount = profit;
            }

            viewModel.effectChannel.post(new ProfitValue(amount));
      }

   }
}
