package app.flow3

/** What a screen's view model sends its dialogs: an error to show, or nothing. */
object DialogEventFlow {
    sealed interface Event {
        class Msg(val message: String?, val cause: Throwable?) : Event
        data object None : Event
    }
}
