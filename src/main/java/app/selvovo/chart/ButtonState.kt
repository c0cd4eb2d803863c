package app.selvovo.chart

/** The trading panel's mode (lost): the pair card, or the open-deal form over it. */
enum class ButtonState { DEFAULT, OPEN }
