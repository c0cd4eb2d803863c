package analytics.events

/** The screen view of the reward dialog after the practicum tutorial. */
object PracticumTutorialPassWithRewardEvent : ScreenNameEvent("practicum_tutorial_pass_with_reward", 12)
