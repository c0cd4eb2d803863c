/*
 * Turns dialog actions into events, starting from a default state. Close emits Exit at once.
 * Unsubscribing calls the use case in viewModelScope first, so if the call throws or the view
 * model is cleared, Exit is never sent.
 */
package pf

import androidx.lifecycle.viewModelScope
import pf.UnsubscribeWidgetPushUseCase as TypedDelegate
import kotlinx.coroutines.launch
import ui.StateViewModel

class DisableWidgetViewModel(
    private val deps: TypedDelegate
) : StateViewModel<DisableWidgetState>(
    initialState = DisableWidgetState()
) {

    fun sendAction(action: DisableWidgetAction) {
        when (action) {
            DisableWidgetAction.Close -> sendEvent(ActionType.Exit)
            DisableWidgetAction.UnsubscribeWidgetPush -> viewModelScope.launch {
                deps.unsubscribeWidgetPush()
                sendEvent(ActionType.Exit)
            }
        }
    }
}
