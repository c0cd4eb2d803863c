package app.ads

import logging.LogHolder

suspend fun ClientHost.processAmount(amount: Double) {
    // Called first, so it runs even when applying the bonus fails.
    deps.launchDelegate.prepareResume()
    val result = runCatching {
        deps.applyComebackBonusUseCase.applyComebackBonus(amount)
    }
    result.exceptionOrNull()?.let {
        LogHolder.logger.k()
    }
}
