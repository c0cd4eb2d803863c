package ixbelix

/** A one-off event of the assistant-hire screen. */
sealed interface IxbeLixEvent {
    /** Leaves the screen. */
    data object Close : IxbeLixEvent
}
