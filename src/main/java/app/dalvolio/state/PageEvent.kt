package app.dalvolio.state

/**
 * What the page screen asks of its view model; Back leaves the screen.
 */
enum class PageEvent {
    Back
}
