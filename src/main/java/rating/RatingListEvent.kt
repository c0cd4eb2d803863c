package rating

/** The rating list's one-off events (lost): ScrollTo brings the player's own row to the top. */
sealed class RatingListEvent {
    class ScrollTo(val index: Int) : RatingListEvent()
}
