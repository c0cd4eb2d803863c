package tutorialui

import app.selvovo.com.presentation.dordevo.tutorial.IETutorialViewModel

/** The invest map tutorial's load (lost; written from IETutorialViewModel): its map is fixed sample data, so it is loaded at once. */
class TutorialLoad(private val viewModel: IETutorialViewModel) {
    operator fun invoke() = viewModel.updateState { it.copy(loaded = true) }
}
