/*
 * Handles each emitted promo banner list: it clears LobbyViewModel.ready, then sends a PromoList
 * event only when the promo gate's load() returns true, the list is non-empty and the shared
 * isReady flag is still unset.
 */
package app.lobby

import logging.LogHolder
import kotlin.jvm.internal.Ref

class ShowEventsLambda(
    val viewModel: LobbyViewModel,
    val isReady: Ref.BooleanRef,
) : suspend (List<app.selvovo.game.PromoBanner>) -> Unit {
    override suspend fun invoke(flows: List<app.selvovo.game.PromoBanner>) {
        LobbyViewModel.ready = false
        LogHolder.logger.g(*emptyArray<Any?>())
        val isReadyToShow = viewModel.deps.isReadyToShowPromoUseCase.load()
        if (!isReadyToShow) {
            return
        }
        LogHolder.logger.g(*emptyArray<Any?>())
        if (flows.isEmpty()) {
            return
        }
        LogHolder.logger.g()
        // the promo list is emitted only once
        if (isReady.element) {
            return
        }
        // Set before the send, so a later list already stops at the check above.
        isReady.element = true
        LogHolder.logger.g()
        viewModel.events.send(PromoList(flows))
    }
}
