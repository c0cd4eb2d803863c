package signin

import app.coroutines.RewardsViewModel
import app.deals2.DealSyncTask
import app.domain.usecase.TournamentViewModel
import ui.ErrorHandler
import app.rpc.AppInitializer
import app.rpc.SignInController
import app.trading.DealsService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ui.BaseViewModel

class SignInViewModel(
    private val signInSocNetworkUseCase: AppInitializer,
    private val applyRegistrationRewardUseCase: DealSyncTask,
    private val signInEmailUseCase: SignInController,
    private val errorHandler: ErrorHandler,
    private val tournamentService: TournamentViewModel,
    dealsService: DealsService,
    private val generalChallengesService: RewardsViewModel,
) : BaseViewModel() {
    private val _state = MutableStateFlow(
        SignInState(
            googleAuthData = null,
            vkAuthData = null,
            isLoading = false,
        ),
    )
    /**
     * Each collector of state gets the current value at once; the initial value has no auth data
     * and no loading.
     */
    val state: StateFlow<SignInState> = _state

    /**
     * BUFFERED lets sends proceed without a waiting collector until the buffer fills;
     * receiveAsFlow hands each event to a single collector only.
     */
    private val _events = Channel<SignInEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()
}
