/*
 * A click handler for the promo offer dialog's buttons. The id fixed at construction picks the
 * action passed to the view model.
 */
package promo2;

import android.view.View;

import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog;

public final class PromoClickListener implements View.OnClickListener {
   public final int id;
   public final PromoOfferDialog dialog;

   public PromoClickListener(PromoOfferDialog dialog, int id) {
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The id tells which of the dialog's buttons was clicked.
      switch (this.id) {
         // Id 0 sends Buy; every other id sends Show.
         case 0:
            this.dialog.getViewModel().onAction(ActionType.Buy);
            return;
         default:
            this.dialog.getViewModel().onAction(ActionType.Show);
            return;
      }
   }
}
