package app.scratch

/**
 * An action of the scratch-card screen, sent to its view model: the first erase, the card scratched, close (the won
 * overlay's claim) and Play (PlayAction).
 */
interface ScratchAction {
    object ScratchStart : ScratchAction
    object ScratchEnd : ScratchAction
    object Close : ScratchAction

    companion object {
        val Play: ScratchAction = PlayAction.INSTANCE
    }
}
