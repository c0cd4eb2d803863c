/*
 * Signs the player out by replacing the account with a new guest, then reloads the data that
 * depends on the player and closes the dialog. From creation onward the state also follows the
 * internet connection, so the screen can show whether it is connected. logout sets loading at once
 * and does the work in a coroutine, and the channel delivers Close to one collector.
 */
package app.selvovo.com.presentation.settings.logout

import ui.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.appevents.SignedInAppEvent
import app.rpc.SignInController as ServiceContainer
import app.domain.usecase.TournamentViewModel as TournamentService
import app.trading.DealsService
import app.coroutines.RewardsViewModel as GeneralChallengesService
import appusecases.EmitAppEventUseCase as EventUseCase
import appusecases.ObserveInternetConnectionUseCase as ObserveEventUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LogoutViewModel(
    private val signInGuestUseCase: ServiceContainer,
    private val emitAppEventUseCase: EventUseCase,
    private val observeInternetConnectionUseCase: ObserveEventUseCase,
    dealsService: DealsService,
    private val tournamentService: TournamentService,
    private val generalChallengesService: GeneralChallengesService
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        LogoutState(
            isLoading = false,
            isConnected = true
        )
    )
    val state: StateFlow<LogoutState> = mutableState

    private val mutableEvents = Channel<LogoutEvent>()
    val events = mutableEvents.receiveAsFlow()

    init {
        viewModelScope.launch { observeInternetConnectionCoroutine() }
    }

    fun logout() {
        mutableState.update { it.copy(isLoading = true) }
        // The steps inside run one after another; if any of them throws, the coroutine ends with
        // isLoading still true and Close not sent.
        viewModelScope.launch { logoutCoroutine() }
    }

    private suspend fun observeInternetConnectionCoroutine() {
        // Each connection value replaces isConnected; the starting true holds until the first
        // value arrives.
        observeInternetConnectionUseCase().collect { connected -> mutableState.update { it.copy(isConnected = connected) } }
    }

    /**
     * The player signs in again as a new guest (the start's guest sign-in, which replaces the signed-in account), the
     * app hears of the new player as after the start's sign-in, the tournaments and general challenges load theirs;
     * then the dialog is told to close.
     */
    private suspend fun logoutCoroutine() {
        signInGuestUseCase.signIn(false)
        emitAppEventUseCase(SignedInAppEvent)
        tournamentService.loadData()
        generalChallengesService.refresh()
        mutableState.update { it.copy(isLoading = false) }
        // send waits until the events flow is collected.
        mutableEvents.send(LogoutEvent.Close)
    }
}
