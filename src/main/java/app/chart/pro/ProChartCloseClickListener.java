/*
 * Click handler for the close-pro-chart dialog, with the navigation action chosen by index.
 */
package app.chart.pro;

import android.view.View;

import app.selvovo.com.R;
import app.selvovo.com.presentation.home.trading.chart.pro.close.CloseProChartDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class ProChartCloseClickListener implements View.OnClickListener {
   public final int index;
   public final CloseProChartDialogFragment fragment;

   public ProChartCloseClickListener(CloseProChartDialogFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            // Index 0 pops the back stack up to and including proChartFragment, so that
            // destination is removed along with everything above it.
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.proChartFragment, true);
            break;
         default:
            // Any other index pops only the current top entry of the back stack.
            NavHostFragment.findNavController(this.fragment).popBackStack();
      }

   }
}
