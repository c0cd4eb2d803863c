package app.functions

import app.cache.TradeInteractor
import app.pricing.RewardUiState
import app.pricing.RewardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lost: R8's merge of coroutine bodies launched as SuspendTaskBody(owner, continuation, kind). Only kind 22 has a caller
 * in the build: RewardViewModel's start, which puts the trade params' registration reward (money and coins, as the
 * lobby shows them) in the dialog's state.
 */
class SuspendTaskBody(private val owner: Any, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                val viewModel = owner as RewardViewModel
                val params = (viewModel.deps.primary as TradeInteractor).loadConfig()
                viewModel.updateState { RewardUiState(params.registrationMoneyBonus, params.registrationCoinsBonus) }
            }
        }
    }
}
