package app.feedback

/** What the feedback screen is told once: the request went out. */
sealed interface FeedbackEvent {
    object FeedbackSent : FeedbackEvent
}
