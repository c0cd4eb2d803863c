package app.analytics2

/** The AppMetrica screen view of the reward dialog after the practicum tutorial. */
object TutorialPracticumReward : ScreenViewEvent(12, "practicum_tutorial_pass_with_reward", null, false)
