/*
 * A tutorial view model that starts at not-loaded, step 0. It logs one analytics event on creation
 * and then starts the start and load steps.
 */
package app.selvovo.com.presentation.dordevo.tutorial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.ViewModelBase
import injection.TutorialDependencies
import kotlinx.coroutines.launch
import analytics.events.TutorialEvent as TutorialStep
import app.game.proto.Analytics as TutorialLogger
import tutorialui.TutorialLoad
import tutorialui.TutorialStart
import tutorialui.TutorialState

class IETutorialViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: TutorialDependencies
) : ViewModelBase<TutorialState, Unit>(TutorialState(false, 0)) {

    init {
        TutorialLogger.log(TutorialStep.INSTANCE)
        // These are two independent coroutines, so neither step is guaranteed to finish before the
        // other.
        viewModelScope.launch { TutorialStart(this@IETutorialViewModel)() }
        viewModelScope.launch { TutorialLoad(this@IETutorialViewModel)() }
    }
}
