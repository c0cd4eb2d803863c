package tutorialui

/** The invest map tutorial's state (lost; written from IETutorialViewModel): whether its load is done, and its step. */
data class TutorialState(val loaded: Boolean, val step: Int)
