package app.ads

import com.google.android.material.button.f_2

suspend fun ClientHost.processAmount(amount: Double) {
    // Called first, so it runs even when applying the bonus fails.
    deps.launchDelegate.prepareResume()
    val result = runCatching {
        deps.applyComebackBonusUseCase.applyComebackBonus(amount)
    }
    result.exceptionOrNull()?.let {
        f_2.k()
    }
}
