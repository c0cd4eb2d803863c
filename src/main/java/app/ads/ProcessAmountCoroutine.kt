package app.ads

import app.ads.DeepLinkViewModel as ClientHost
import logging.LogHolder

suspend fun ClientHost.processAmount(amount: Double) {
    val result = runCatching {
        deps.applyComebackBonusUseCase.applyComebackBonus(amount)
    }
    result.exceptionOrNull()?.let {
        LogHolder.logger.k()
    }
}
