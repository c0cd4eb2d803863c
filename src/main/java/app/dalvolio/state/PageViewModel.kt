/*
 * Backs the page screen. It reads the page from saved state, exposes a read-only state flow titled
 * with the page key, and forwards Back events as one-shot effects for the screen to collect.
 */
package app.dalvolio.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DalvolioPage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.BaseViewModel

class PageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The saved state must hold a "page" entry, or the !! throws while the view model is being
     * built.
     */
    private val page: DalvolioPage =
        savedStateHandle.get<DalvolioPage>("page")!!

    private val _state = MutableStateFlow(PageState(title = page.key))
    val state: StateFlow<PageState> = _state.asStateFlow()

    private val _effects = MutableSharedFlow<PageEvent>()
    val effects: SharedFlow<PageEvent> = _effects.asSharedFlow()

    fun handleEvent(event: PageEvent) {
        when (event) {
            // emit suspends, so it runs in viewModelScope; the flow keeps no replay, so an event
            // with no collector is lost.
            PageEvent.Back -> viewModelScope.launch { _effects.emit(event) }
        }
    }

    companion object
}
