/*
 * Handles clicks in the outbid dialog, choosing its behaviour by the actionType fixed at
 * construction. Action 0 launches a TaskSuspendLambda built with tag 4 in the view model's scope.
 * Any other value reads the dialog id and current price from the view model, adds a step that
 * depends on the price, and sends the total as a BidRequest on the view model's events. The
 * listener keeps no state of its own.
 */
package app.bet;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.presentation.auction.dialogs.outbid.AuctionOutbidDialogFragment;

import mv.g0_2;

import presentation.TaskSuspendLambda;

public final class OutbidClickListener implements View.OnClickListener {

    public final AuctionOutbidDialogFragment fragment;
    public final int actionType;

    public OutbidClickListener(AuctionOutbidDialogFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                BetDialogViewModel betDialogViewModel = (BetDialogViewModel) this.fragment.viewModel.getValue();
                betDialogViewModel.getClass();
                g0_2.D(ViewModelKt.getViewModelScope(betDialogViewModel), null, null, new TaskSuspendLambda(betDialogViewModel, null, 4), 3);
                return;
            default:
                BetDialogViewModel betDialogViewModel2 = (BetDialogViewModel) this.fragment.viewModel.getValue();
                int dialogId = betDialogViewModel2.dialogId;
                double price = betDialogViewModel2.currentPrice;
                // bid step grows with the current price
                int step = price <= 1000.0d ? 100 : price <= 5000.0d ? 200 : price <= 10000.0d ? 500 : price <= 100000.0d ? 1000 : price <= 500000.0d ? 20000 : price <= 1000000.0d ? 50000 : 100000;
                logging.Logger appLogger = cx.a_2.a;
                Object[] objArr = new Object[0];
                appLogger.getClass();
                logging.LogHolder.logger.g(objArr);
                // Worked example: a price of 3000 gives a step of 200, so 3200 is sent. Above
                // 1000000 the step stays at 100000.
                betDialogViewModel2.events.trySend(new BidRequest(dialogId, price + step));
                return;
        }
    }
}
