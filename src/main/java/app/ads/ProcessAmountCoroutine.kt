/*
 * Applies a comeback bonus for the amount. Cancellation is rethrown so the coroutine still stops,
 * and any other failure is passed to the logger.
 */
package app.ads

import app.ads.DeepLinkViewModel as ClientHost
import logging.LogHolder
import kotlin.coroutines.cancellation.CancellationException

suspend fun ClientHost.processAmount(amount: Double) {
    val result = runCatching {
        deps.applyComebackBonusUseCase.applyComebackBonus(amount)
    }
    result.exceptionOrNull()?.let {
        if (it is CancellationException) throw it
        LogHolder.logger.k(it)
    }
}
