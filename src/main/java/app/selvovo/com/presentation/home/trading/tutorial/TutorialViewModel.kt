/*
 * Drives the tutorial flow. When created, it launches three concurrent coroutines built from
 * loadTutorialStatus, observeAppEvents and observeTradeParams, and finishTutorial starts one more
 * built from completeTutorial. Its mutable fields and its channel are public, so code outside the
 * class can read and change them.
 */
package app.selvovo.com.presentation.home.trading.tutorial

import androidx.lifecycle.viewModelScope
import app.functions.GetTutorialStatusUseCase as g
import appusecases.ObserveAppEventsUseCase
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.selvovo.game.TutorialStatus as TutorialProgress
import app.cache.TradeInteractor as GetTradeParamsUseCase
import tutorialsteps.completeTutorial
import tutorialsteps.loadTutorialStatus
import tutorialsteps.observeAppEvents
import tutorialsteps.observeTradeParams
import app.tutorial.TutorialManager as SetTutorialStatusUseCase

class TutorialViewModel(
    val setTutorialStatusUseCase: SetTutorialStatusUseCase,
    val getTutorialStatusUseCase: g,
    val getTradeParamsUseCase: GetTradeParamsUseCase,
    val observeAppEventsUseCase: ObserveAppEventsUseCase,
) : BaseViewModel() {

    /**
     * The channel has no buffer, so a send suspends until a collector receives. Each item goes to
     * only one collector of tutorialChannelFlow.
     */
    val tutorialChannel: Channel<Any> = Channel()
    val tutorialChannelFlow: Flow<Any> = tutorialChannel.receiveAsFlow()

    /**
     * Stays null until something assigns it.
     */
    var progress: TutorialProgress? = null

    /**
     * Starts at the first step, zero.
     */
    private var currentStep = 0
    var isFinished = false


    /**
     * All three run side by side, with no set order of completion.
     */
    init {
        viewModelScope.launch(block = loadTutorialStatus())
        viewModelScope.launch(block = observeAppEvents())
        viewModelScope.launch(block = observeTradeParams())
    }

    /**
     * Calling this again launches another completeTutorial coroutine; it does not reuse the
     * earlier one.
     */
    fun finishTutorial() {
        viewModelScope.launch(block = completeTutorial())
    }

}
