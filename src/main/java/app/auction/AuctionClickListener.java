/*
 * Handles clicks on the auction screen. One listener class serves several views, told apart by the
 * index given at construction. Indexes 0 and 1 start work on the fragment's view model in a
 * coroutine, and any other index navigates back.
 */
package app.auction;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.presentation.auction.AuctionFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuctionClickListener implements View.OnClickListener {
    public final int index;
    public final AuctionFragment fragment;

    public AuctionClickListener(AuctionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
            case 1:
                LotDetailViewModel viewModel = this.fragment.getViewModel();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new AuctionSyncContinuation(viewModel, null, 2));
                return;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }
    }
}
