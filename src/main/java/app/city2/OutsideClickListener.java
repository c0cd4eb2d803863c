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
      // The mapping is not in name order: 1 sends VARIANT_H, and any index above 5 sends
      // VARIANT_C. VARIANT_B is never sent from here. Indexes must match where these listeners are
      // created.
      switch (this.index) {
         case 0:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_A);
            break;
         case 1:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_H);
            break;
         case 2:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_E);
            break;
         case 3:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_F);
            break;
         case 4:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_G);
            break;
         case 5:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_D);
            break;
         default:
            this.fragment.getViewModel().onAction(OutsideOptionA.VARIANT_C);
      }

   }
}
