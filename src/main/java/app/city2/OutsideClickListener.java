package app.city2;

import android.view.View;

import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment;

public final class OutsideClickListener implements View.OnClickListener {
   public final int index;
   public final REOutsideFragment fragment;

   public OutsideClickListener(REOutsideFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // The mapping is not in declaration order: 1 sends RENT_RULES, and any index above 5 sends
      // COINS_BALANCE. OPEN_INSIDE is never sent from here. Indexes must match where these
      // listeners are created.
      switch (this.index) {
         case 0:
            this.fragment.getViewModel().onAction(OutsideClick.REAL_ESTATE_ICON);
            break;
         case 1:
            this.fragment.getViewModel().onAction(OutsideClick.RENT_RULES);
            break;
         case 2:
            this.fragment.getViewModel().onAction(OutsideClick.BUY_WITH_MONEY);
            break;
         case 3:
            this.fragment.getViewModel().onAction(OutsideClick.BUY_WITH_COINS);
            break;
         case 4:
            this.fragment.getViewModel().onAction(OutsideClick.BACK);
            break;
         case 5:
            this.fragment.getViewModel().onAction(OutsideClick.MONEY_BALANCE);
            break;
         default:
            this.fragment.getViewModel().onAction(OutsideClick.COINS_BALANCE);
      }

   }
}
