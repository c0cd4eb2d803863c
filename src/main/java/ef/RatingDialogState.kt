package ef

/** The rating prompt's state: [variant] (0 or 1) is drawn once per view model. */
data class RatingState(val variant: Int)

/** The rating prompt's one event: close it. */
enum class ChartAction { Close }
