package tutorialui

import app.selvovo.com.presentation.dordevo.tutorial.IETutorialViewModel

/** The invest map tutorial's start (lost; written from IETutorialViewModel): the signal on which the screen fills its map. */
class TutorialStart(private val viewModel: IETutorialViewModel) {
    operator fun invoke() = viewModel.emit(Unit)
}
