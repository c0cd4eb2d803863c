package app.bonus

import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthHelper
import kotlinx.coroutines.launch
import ui.StateViewModel

class BonusViewModel(
    private val deps: FirebaseAuthHelper
) : StateViewModel<NotLoadingState>(NotLoadingState()) {

    private var inProgress = false

    fun confirmBonus() {
        val action: BonusAction = BonusAction.Confirm
        when (action) {
            BonusAction.Confirm -> Unit
        }
        // Ignore repeated confirmations while one is already running
        if (inProgress) {
            return
        }
        // The flag is set before launching, so a second call made before the coroutine runs is
        // already ignored.
        inProgress = true
        viewModelScope.launch {
            // This version's state holds no loading flag (NotLoadingState is always loading=false).
            updateState { it }
        }

    }
}
