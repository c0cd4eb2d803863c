/*
 * Holds the state for one auction's details, seeded from the AuctionDetail saved under "detail",
 * and starts four coroutines in viewModelScope on creation. Events go through a conflated channel,
 * and the companion's counter is one field shared by every instance.
 */
package app.selvovo.com.presentation.auction.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auction.AuctionDetail
import auctioninfo.AuctionInfoState
import auctionusecase.ObserveAuctionBetUseCase
import auctiondomain.ObserveAuctionChangePriceUseCase
import base.BaseViewModel
import com.android.billingclient.api.D_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuctionInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val observeAuctionChangePriceUseCase: ObserveAuctionChangePriceUseCase,
    val observeAuctionBetUseCase: ObserveAuctionBetUseCase,
    val getUserIdUseCase: D_2,
) : BaseViewModel() {
    /**
     * Reading title before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    var auctionDetail: AuctionDetail = savedStateHandle.get<AuctionDetail>("detail")!!

    /**
     * Built once from auctionDetail; assigning a new auctionDetail later does not change this
     * value by itself.
     */
    val state = MutableStateFlow(
        AuctionInfoState(
            auctionDetail,
            auctionDetail.price.rate,
            auctionDetail.auction.isMediator,
            false,
        )
    )

    val events = Channel<Any>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            observeChangePrice()
        }

        viewModelScope.launch {
            observeBet()
        }
        viewModelScope.launch {
            observeUserId()
        }

        viewModelScope.launch {
            observeEvents()
        }
    }

    companion object {
        @JvmField
        var counter: Long = 0
    }
}
