package eg

/** The level-up screen's one-off actions (lost): Close pops the screen. */
enum class ActionType { Close }
