/*
 * Three unrelated suspend helpers. runLoadOnce builds a BonusAccrualRequest from a time and a user
 * id and submits it through a CreateRequestCall on a StatsClient taken from the coordinator.
 * pollUntilDone checks the promo end time on a one-second ticker and sends PromoExpired once that
 * time has passed. saveRecord builds a record from a key and a time with the repository's store,
 * then hands it back to the same store wrapped in SaveRecord.
 */
package app.trading

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import feeds.FeedsRepository
import app.interop.BonusAccrualRequest
import app.interop.SharedUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import promo.PromoExpired
import promo2.PromoState
import promo2.PromoViewModel
import records.SaveRecord
import requests.ServerTimeRequest
import stats.CreateRequestCall
import app.rpc2.StatsClient
import user.GetUserRequest

class ServerConnectionMonitor(private val scope: CoroutineScope, private val clock: ServerClock) {
    public final suspend fun runLoadOnce(holder: AppDataCoordinator, request: GetUserRequest, time: Long) {
        // If the value is not a StatsClient, this cast throws ClassCastException before any
        // request is built.
        val client = holder.c as StatsClient
        val builder = BonusAccrualRequest.newBuilder()
        // The time is sent as its decimal text, so 1500 becomes "1500".
        builder.setAmount(time.toString())
        builder.clearCategory()
        // The user id travels in the message field, not in a dedicated id field.
        builder.setMessage(request.userId)
        val accrualRequest = builder.build()
        val createMethod = SharedUtils.getCreateMethod()
        tx.a_2.k(createMethod, CreateRequestCall(client, accrualRequest, null, 19))
    }

    public final suspend fun pollUntilDone(viewModel: PromoViewModel) {
        // The remaining time is read at the start, then re-read from the clock on each tick.
        var remaining = (viewModel.store.state.value as PromoState).promo.endsAt - System.currentTimeMillis()
        // The first tick arrives immediately, so an end 2500 ms away fires on the fourth tick,
        // about 3 s in. An end already past fires at once.
        val ticks = ticker(1000L, 0L)
        try {
            for (tick in ticks) {
                // If the state is not a PromoState, the cast throws and ends the loop, and the
                // finally block still stops the ticker.
                remaining = (viewModel.store.state.value as PromoState).promo.endsAt - System.currentTimeMillis()
                if (remaining <= 0L) {
                    viewModel.sendEvent(PromoExpired)
                    break
                }
            }
        } finally {
            // The ticker runs in its own producer coroutine. Cancelling it here stops the ticks
            // after a break, a cast failure or cancellation.
            ticks.cancel()
        }
    }

    public final suspend fun saveRecord(repository: FeedsRepository, key: String, time: Long) {
        val store = repository.component as com.google.android.material.datepicker.AdsRepository
        val record = store.o(key, time)
        // The record comes from the same store that saves it.
        store.a(SaveRecord(record))
    }
}
