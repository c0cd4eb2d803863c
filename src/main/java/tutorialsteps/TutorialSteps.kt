package tutorialsteps

import app.event.StateLoading
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.trading.tutorial.TutorialViewModel
import app.selvovo.game.TutorialStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.LogHolder

/**
 * The trading tutorial view model's lost jobs: its stored status, the app events that move the tutorial on (the
 * loading marker, as in the older version's collector), the trade params, and the completion that stores the
 * trading tutorial COMPLETED.
 */
fun TutorialViewModel.loadTutorialStatus(): suspend CoroutineScope.() -> Unit = {
    progress = getTutorialStatusUseCase.observe(TutorialType.Trading).first()
    isFinished = progress == TutorialStatus.COMPLETED
}

fun TutorialViewModel.observeAppEvents(): suspend CoroutineScope.() -> Unit = {
    observeAppEventsUseCase.observeAppEvents().collect { if (it is StateLoading) tutorialChannel.send(it) }
}

fun TutorialViewModel.observeTradeParams(): suspend CoroutineScope.() -> Unit = {
    runCatching { getTradeParamsUseCase.loadConfig() }.onFailure { LogHolder.logger.k() }
}

fun TutorialViewModel.completeTutorial(): suspend CoroutineScope.() -> Unit = {
    setTutorialStatusUseCase.recordStatus(TutorialType.Trading, TutorialStatus.COMPLETED)
    isFinished = true
}
