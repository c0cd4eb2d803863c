package app.scratch

/** Lost: what the scratch card's view model sends its screen: Close, after the last attempt. */
sealed interface ScratchEvent {
    object Close : ScratchEvent
}
