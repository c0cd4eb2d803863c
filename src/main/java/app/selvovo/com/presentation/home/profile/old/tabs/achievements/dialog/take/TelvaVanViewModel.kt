/*
 * Holds the state and one-shot events for the achievement reward dialog. At construction it reads
 * the achievement id from the saved-state arguments, and init fills the state with fixed reward,
 * title and description values. acceptReward either just emits Dismissed, or it sets loading and
 * asks the repository to take the reward for the id. It passes a block that shows a rewarded ad
 * and checks the result, then emits RatingRequested. Exceptions other than cancellation go to the
 * error handler.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.achievements.dialog.take

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import core.ErrorHandler
import data.AchievementRepository
import domain.AdInteractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TelvaVanViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AchievementRepository,
    private val errorHandler: ErrorHandler,
    private val interactor: AdInteractor,
) : BaseViewModel() {

    companion object

    /**
     * The !! throws at construction if the arguments hold no "id" string.
     */
    val id = savedStateHandle.get<String>("id")!!

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state

    /**
     * A default Channel is a rendezvous channel, so each send suspends until the fragment receives
     * the event, and each event reaches only one collector.
     */
    private val _events = Channel<UiEvent>()

    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            loadState()
        }
    }

    private fun loadState() {
        _state.update {
            it.copy(
                reward = 5,
                title = "Test achievement title",
                description = "Test achievement description",
            )
        }
    }

    fun acceptReward(onlyResign: Boolean = false) {
        viewModelScope.launch {
            
            if (onlyResign) {
                _events.send(UiEvent.Dismissed)
                
                return@launch
            }
            
            try {

                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                repository.takeAchievementReward(id) {
                    val result = interactor.showRewardedAd()
                    
                    ProfileException().check(result)
                }

                // Reached only when takeAchievementReward returns without throwing, so a failed
                // reward never opens the rating dialog.
                _events.send(UiEvent.RatingRequested)
            } catch(ce: CancellationException) {
                
            } catch(e: Exception) {
                errorHandler.handle(e)
            } finally {
                // The finally block runs after success, after a handled error and after
                // cancellation, so loading is cleared on every exit from the reward path.
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    sealed class UiEvent {

        object Dismissed : UiEvent()
        
        object RatingRequested : UiEvent()
    }

    data class State(
        val loading: Boolean = false,
        
        val reward: Int = 0,
        val title: String = "",
        val description: String = "",
    )
}
