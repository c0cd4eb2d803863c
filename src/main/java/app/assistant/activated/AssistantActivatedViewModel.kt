package app.assistant.activated

import ui.StateViewModel

/**
 * Starts from a fresh TimerState. The constructor argument is not stored.
 */
class AssistantActivatedViewModel(deps: AssistantActivatedAction) : StateViewModel<TimerState>(TimerState()) {

    // Actions cause no state change
    fun onAction(action: AssistantActivatedAction) = Unit
}
