/*
 * Launched by onClaimFailed after a claim fails offline, it waits for the featured apps flow to
 * emit true and then retries the claim after half a second; if the wait fails, it drops the
 * pending retry and ends loading.
 */
package app.ui.dailybonus

import logging.LogHolder
import java.util.concurrent.CancellationException
import app.cache.TopAppsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay

internal suspend fun ClaimRetryJob(viewModel: DailyBonusViewModel) {
    val userAppsList = try {
        val flow = (viewModel.deps.provider as TopAppsUseCase).observeFeaturedApps()
        flow.first { it == true } as Boolean
    } catch (e2: Throwable) {
        // Cancellation is rethrown so that cancelling the job stops it instead of being treated as
        // false.
        if (e2 is CancellationException) throw e2
        val holder = LogHolder
        LogHolder.logger.G()
        false
    }
    if (userAppsList) {
        delay(500L)
        viewModel.onClaimResult()
    } else {
        viewModel.pendingResult = null
        viewModel.updateState { it.copy(loading = false) }
    }
}
