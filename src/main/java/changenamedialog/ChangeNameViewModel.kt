package changenamedialog

import androidx.lifecycle.viewModelScope
import app.functions.DispatchingContinuation
import app.functions.TaggedDelegate
import ads.LambdaCallback
import kotlinx.coroutines.launch
import reducers.StateReducer
import ui.StateViewModel

class ChangeNameViewModel(
    private val deps: TaggedDelegate
) : StateViewModel<ChangeNameState>(ChangeNameState(false, "", null)) {
    fun handleAction(action: ReBoughtEvents) {
        // Clearing updates state before launching follow-up work in viewModelScope, which is
        // cancelled with the view model.
        if (action == ClearNameAction.INSTANCE) {
            updateState(StateReducer(4))
            viewModelScope.launch(block = DispatchingContinuation(this, null, 28))
            return
        }
        // Only ClearNameAction and NameChangedAction are handled; any other action throws.
        if (action !is NameChangedAction) {
            throw NoWhenBranchMatchedException()
        }
        updateState(LambdaCallback(action, 18))
    }
}
