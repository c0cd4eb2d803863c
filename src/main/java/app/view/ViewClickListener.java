/*
 * Click handler for AuctionInfoFragment, where which picks the behaviour. 0 calls onActionClicked
 * on the lot view model, and any other value passes ClickEvent.INSTANCE to the view model's events
 * through d.
 */
package app.view;

import android.view.View;

import app.auction.ClickEvent;
import app.auction.LotDetailViewModel;

public final class ViewClickListener implements View.OnClickListener {
    public final int which;
    public final AuctionInfoFragment fragment;

    public ViewClickListener(AuctionInfoFragment auctionInfoFragment, int i) {
        this.which = i;
        this.fragment = auctionInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                ((LotDetailViewModel) this.fragment.viewModel$delegate.getValue()).onActionClicked();
                break;
            default:
                ((LotDetailViewModel) this.fragment.viewModel$delegate.getValue()).events.d(ClickEvent.INSTANCE);
                break;
        }
    }
}
