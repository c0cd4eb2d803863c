package app.trading

import androidx.compose.foundation.lazy.layout.y0_2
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
    public final suspend fun monitor() {
        val synced = clock.offsetState
        val trades = clock.logger
        while (scope.isActive) {
            trades.log("ChronosServiceLog", "Server connection: ${clock.synced}")
            // While not synced, no request is made and the state is checked again every 2 s.
            if (!clock.synced) {
                delay(2000L)
                continue
            }
            // Taken before the request so that the delay below also subtracts the time the request
            // took.
            val rawTime = System.currentTimeMillis()
            val result = runCatching {
                // A request slower than 6 s throws a timeout, which runCatching turns into a
                // failed result.
                withTimeout(6000L, ServerTimeRequest(clock, null, 7))
            }
            result.onSuccess { serverTime ->
                clock.failures = 0
                // Example: a server time of 100500 read at local 100200 gives an offset of 300 ms,
                // with the request's travel time included.
                clock.offset = serverTime - System.currentTimeMillis()
                synced.value = true
            }
            // After more than three failed attempts the connection is reported as lost.
            if (result.exceptionOrNull() != null && clock.synced && ++clock.failures > 3) {
                synced.value = false
            }
            trades.log("ChronosServiceLog", "Server connection: ${result.isSuccess}")
            // A success waits 10 s. Failures back off 2 s, 4 s, then at most 6 s; the counter
            // resets only on success.
            val next = if (result.isSuccess) {
                10000L
            } else {
                (clock.failures * 2000L).coerceAtMost(6000L)
            }
            // Example: a successful request that took 1500 ms waits 8500 ms. A non-positive delay
            // returns at once.
            delay(next - (System.currentTimeMillis() - rawTime))
        }
    }

    public final suspend fun runLoadOnce(holder: y0_2, request: GetUserRequest, time: Long) {
        // The cast throws ClassCastException if holder.c is not a StatsClient.
        val client = holder.c as StatsClient
        val builder = BonusAccrualRequest.newBuilder()
        builder.setAmount(time.toString())
        builder.clearCategory()
        builder.setMessage(request.userId)
        val accrualRequest = builder.build()
        val createMethod = SharedUtils.getCreateMethod()
        tx.a_2.k(createMethod, CreateRequestCall(client, accrualRequest, null, 19))
    }

    public final suspend fun pollUntilDone(viewModel: PromoViewModel) {
        // The remaining time is read once, then reduced by 1000 on each tick instead of being
        // re-read from the clock.
        var remaining = (viewModel.store.state.value as PromoState).promo.endsAt - System.currentTimeMillis()
        // The first tick arrives immediately, so an end 2500 ms away fires on the third tick,
        // about 2 s in. An end already past fires at once.
        for (tick in ticker(1000L, 0L)) {
            remaining -= 1000L
            if (remaining <= 0L) {
                viewModel.sendEvent(PromoExpired)
                break
            }
        }
    }

    public final suspend fun saveRecord(repository: FeedsRepository, key: String, time: Long) {
        val store = repository.component as com.google.android.material.datepicker.d_2
        val record = store.o(key, time)
        store.a(SaveRecord(record))
    }
}
