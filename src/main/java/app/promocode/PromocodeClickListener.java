/*
 * Click listener for PromocodeFragment whose id selects the action. Ids 0 and 1 both navigate up
 * one level, and any other id emits PromocodeAction.Click through the event flow of the fragment's
 * view model.
 */
package app.promocode;

import android.view.View;

import app.selvovo.com.presentation.settings.promocode.PromocodeFragment;

public final class PromocodeClickListener implements View.OnClickListener {
   public final int id;
   public final PromocodeFragment fragment;

   public PromocodeClickListener(PromocodeFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
         return;
      case 1:
         androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
         return;
      // The view model is cast to ReferralViewModel, so the fragment must hold that type or the
      // click throws ClassCastException.
      default:
         ((ReferralViewModel) this.fragment.getViewModel()).getEventListener().tryEmit(PromocodeAction.Click);
         return;
      }
   }
}
