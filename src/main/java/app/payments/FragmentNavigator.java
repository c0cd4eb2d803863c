/*
 * Runnable navigation action whose id picks one of three behaviours on the held fragment, so one
 * class serves several call sites. The fragment's runtime type must be the one that its id branch
 * casts to, or run throws ClassCastException.
 */
package app.payments;

import androidx.fragment.app.Fragment;

import app.selvovo.com.R;
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment;
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment;
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment;
import androidx.navigation.ActionOnlyNavDirections;
import interstitial.Action;
import navigation.NavController;
import app.ui.extensions.MarketViewsKtKt;

public final class FragmentNavigator implements Action {
   public final int id;
   public final Fragment fragment;

   public FragmentNavigator(Fragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (id) {
          // Id 0 expects a REInsideFragment and pops back one level.
          case 0: {
              androidx.navigation.fragment.NavHostFragment.findNavController((REInsideFragment) this.fragment).navigateUp();
              return;
          }
          case 1: {
              NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(
                      (ExpRatingFragment) this.fragment
              );
              // Goes to the navToProfile action through the MarketViewsKtKt helper, with its flag
              // set to false, using the controller found for the ExpRatingFragment.
              MarketViewsKtKt.navigate(navController, new ActionOnlyNavDirections(R.id.navToProfile), false);
              return;
          }
          // Every id other than 0 or 1 lands here, casts the fragment to DealCreatedDialogFragment
          // and then navigates up.
          default: {
              androidx.navigation.fragment.NavHostFragment.findNavController((DealCreatedDialogFragment) this.fragment).navigateUp();
              return;
          }
      }
   }
}
