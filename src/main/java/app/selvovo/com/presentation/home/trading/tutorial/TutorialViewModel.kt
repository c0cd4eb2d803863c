package app.selvovo.com.presentation.home.trading.tutorial

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.g
import appusecases.ObserveAppEventsUseCase
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import progress.TutorialProgress
import app.cache.TradeInteractor as GetTradeParamsUseCase
import tutorialsteps.completeTutorial
import tutorialsteps.loadTutorialStatus
import tutorialsteps.observeAppEvents
import tutorialsteps.observeTradeParams
import tutorialstatus.SetTutorialStatusUseCase

class TutorialViewModel(
    private val setTutorialStatusUseCase: SetTutorialStatusUseCase,
    private val getTutorialStatusUseCase: g,
    private val getTradeParamsUseCase: GetTradeParamsUseCase,
    private val observeAppEventsUseCase: ObserveAppEventsUseCase,
) : BaseViewModel() {

    /**
     * Rendezvous channel read as a flow: each event goes to one collector, and a send suspends
     * until it is taken.
     */
    private val tutorialChannel: Channel<Any> = Channel()
    val tutorialChannelFlow: Flow<Any> = tutorialChannel.receiveAsFlow()

    private var progress: TutorialProgress? = null

    private var currentStep = 0
    private var isFinished = false


    /**
     * Three independent coroutines; all are cancelled together when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(block = loadTutorialStatus())
        viewModelScope.launch(block = observeAppEvents())
        viewModelScope.launch(block = observeTradeParams())
    }

    /**
     * Each call launches a separate completion coroutine; repeated calls are not merged.
     */
    fun finishTutorial() {
        viewModelScope.launch(block = completeTutorial())
    }

}
