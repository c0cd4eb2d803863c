/*
 * A click handler shared by the opened-continent dialog's buttons. On each click, the id fixed at
 * construction picks which continent action is sent to the fragment's view model, which is fetched
 * fresh every time.
 */
package app.dordevo.dialog;

import android.view.View;

import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment;

public final class ContinentClickListener implements View.OnClickListener {
   public final int id;
   public final OpenedContinentDialogFragment fragment;

   public ContinentClickListener(OpenedContinentDialogFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The id tells which of the dialog's buttons was clicked.
      switch (this.id) {
         // Id 0 closes and id 1 confirms. Every other id, not only 2, falls through to the info
         // action.
         case 0:
            this.fragment.getViewModel().onEvent(ContinentAction.CLOSE);
            return;
         case 1:
            this.fragment.getViewModel().onEvent(ContinentAction.CONFIRM);
            return;
         default:
            this.fragment.getViewModel().onEvent(ContinentAction.INFO);
            return;
      }
   }
}
