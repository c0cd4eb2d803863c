/*
 * This view model starts in TutorialState(false, 0) and records a tutorial analytics event when it
 * is created. It then launches two coroutines in viewModelScope, which are cancelled when the view
 * model is cleared.
 */
package app.functions2

import app.game.proto.Analytics
import analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatch.TutorialDependencies
import kotlinx.coroutines.launch
import tasks.StartupTask
import ui.StateViewModel

internal class TutorialViewModel(savedStateHandle: SavedStateHandle, val deps: TutorialDependencies) :
    StateViewModel<TutorialState>(
        TutorialState(false, 0)
    ) {

    init {
        Analytics.track(AnalyticsEvent.TUTORIAL)

        viewModelScope.launch(block = StartupTask(this, null, 4))

        viewModelScope.launch(block = SuspendTask(this, null, 0))
    }
}
