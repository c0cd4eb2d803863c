package app.selvovo.com.presentation.settings.logout

import Y0.BaseViewModel
import androidx.lifecycle.viewModelScope
import d5.LogoutState
import D4.ServiceContainer
import l2.TournamentService
import M1.DealsService
import O1.GeneralChallengesService
import S1.EventUseCase
import S1.ObserveEventUseCase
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

    /**
     * The view starts out as connected until the observer reports otherwise.
     */
    private val mutableState = MutableStateFlow(
        LogoutState(
            isLoading = false,
            isConnected = true
        )
    )
    val state: StateFlow<LogoutState> = mutableState

    /**
     * Events wait in the channel until collected, and each is delivered to one collector only.
     */
    private val mutableEvents = Channel<LogoutEvent>()
    val events = mutableEvents.receiveAsFlow()

    init {
        // Connection changes are watched for as long as viewModelScope is active.
        viewModelScope.launch { observeInternetConnectionCoroutine() }
    }

    fun logout() {
        // The flag is set synchronously, so the state shows loading before the logout coroutine
        // starts.
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch { logoutCoroutine() }
    }
}
