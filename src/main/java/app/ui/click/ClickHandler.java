/*
 * Click handler for the auction bets fragment. Index 0 calls onBetClicked and any other index
 * calls openRules on the lot detail view model.
 */
package app.ui.click;

import android.view.View;

import app.auction.LotDetailViewModel;
import app.auction.SelectionKind;

public final class ClickHandler implements View.OnClickListener {
   public final int index;
   public final AuctionBetsFragment fragment;

   public ClickHandler(AuctionBetsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            ((LotDetailViewModel)this.fragment.getAuctionViewModel().getValue()).onBetClicked();
            break;
         default:
            ((LotDetailViewModel)this.fragment.getAuctionViewModel().getValue()).openRules();
      }

   }
}
