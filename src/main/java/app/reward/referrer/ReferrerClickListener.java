/*
 * Click handler for the referrer reward dialog. Both index branches pop the top back-stack entry,
 * so the index does not change behaviour.
 */
package app.reward.referrer;

import android.view.View;

import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment;

public final class ReferrerClickListener implements View.OnClickListener {
   public final int index;
   public final RewardReferrerDialogFragment fragment;

   public ReferrerClickListener(RewardReferrerDialogFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
            break;
         default:
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
      }

   }
}
