package lorledor

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.cache.TradeInteractor
import app.functions.GetTutorialStatusUseCase
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.TutorialStatus
import billing2.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The start-tutorial view model's three lost jobs (R8-merged `EffectCoroutine`/`CoroutineBlock` cases, over AppDataCoordinator's
 * tutorial role 15: c status setter, d status, e trade params, f logger): 24 the reward of the state's tutorial from
 * the trade params, 25 the tutorial's stored status (a reward only while it is not completed), 8 (Next) the start.
 */
class TutorialJob(private val viewModel: TutorialViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deps: AppDataCoordinator = viewModel.dependencies
        val type = viewModel.publicState.value.type
        when (kind) {
            24 -> runCatching { (deps.e as TradeInteractor).loadConfig() }
                .onSuccess { params ->
                    val reward = when (type) {
                        TutorialType.Trading -> params.tradingTutorialCompletedRewardAmount
                        TutorialType.ProMode -> params.promodeTutorialCompletedRewardAmount
                        TutorialType.DordeVo -> params.dordeVoTutorialCompletedRewardAmount
                    }
                    viewModel.updateState { (it as TutorialState).copy(reward = reward.toInt()) }
                }
                .onFailure { (deps.f as Logger2).logWarning(it) }
            25 -> {
                viewModel.navigator = (deps.d as GetTutorialStatusUseCase).observe(type).first()
                (deps.f as Logger2).logDebug("Tutorial status: " + viewModel.navigator)
                viewModel.updateState { (it as TutorialState).copy(canGetReward = viewModel.navigator != TutorialStatus.COMPLETED, isLoading = false) }
            }
            else -> viewModel.sendEvent(TutorialEvent.Start)
        }
    }
}
