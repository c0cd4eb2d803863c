package events

/** The tutorial-completed screen's reward outcome (tutorial2.completeTutorialReward): 6 credited, 7 failed. */
data class ScreenEvent(val kind: Int)
