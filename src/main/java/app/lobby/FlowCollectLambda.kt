/*
 * Coroutine body that collects deps.isPremiumUseCase.observe() into a BooleanFlagCollector, which
 * shares the isReady reference with the caller.
 */
package app.lobby

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FlowCollectLambda(
    val viewModel: LobbyViewModel,
    val isReady: Ref.ObjectRef<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deps.isPremiumUseCase.observe().collect(BooleanFlagCollector(isReady))
    }
}
