/*
 * Holds the tutorial screen's state, which starts from the saved "type" entry with zero reward and
 * no reward available. Construction starts two background jobs in the view model scope. Next
 * launches another job, and Skip emits an effect carrying the current tutorial type.
 */
package lorledor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.tournament.TutorialType

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

import app.selvovo.game.TutorialStatus

import lorledor.TutorialJob as EffectCoroutine

import lorledor.TutorialJob as CoroutineBlock

import ui.StateViewModel

import kotlinx.coroutines.launch

class TutorialViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val dependencies: AppDataCoordinator,
) : StateViewModel<TutorialState>(TutorialState(0, false, savedStateHandle.get<TutorialType>("type")!!)) {
    @JvmField
    var navigator: TutorialStatus? = null
    
    init {
        viewModelScope.launch(block = EffectCoroutine(this@TutorialViewModel, null, 24))
        viewModelScope.launch(block = EffectCoroutine(this@TutorialViewModel, null, 25))
    }
    
    fun onAction(action: TutorialAction) {
        when (action) {
            TutorialAction.Next -> {
                viewModelScope.launch(block = CoroutineBlock(this@TutorialViewModel, null, 8))
            }
            TutorialAction.Skip -> {
                sendEvent(OpenTutorialEffect(publicState.value.type))
            }
        }
    }
}
