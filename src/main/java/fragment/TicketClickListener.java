package fragment;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.selvovo.com.R;
import app.selvovo.com.presentation.user.ticket.UserTicketDialogFragment;

/**
 * Lost: the premium-ticket dialog's click listener (R8's merged lambdas, picked by id): 0 closes the dialog,
 * any other id opens the premium screen in its place.
 */
public final class TicketClickListener implements View.OnClickListener {
   public final UserTicketDialogFragment fragment;
   public final int id;

   public TicketClickListener(UserTicketDialogFragment fragment, int id) {
      this.fragment = fragment;
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      NavHostFragment.findNavController(this.fragment).popBackStack();
      if (this.id != 0) {
         NavHostFragment.findNavController(this.fragment).navigate(R.id.toPremium);
      }
   }
}
