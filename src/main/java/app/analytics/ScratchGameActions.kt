package app.analytics

/**
 * Analytics actions for scratch card game events.
 */
object ScratchGameActions {
    /**
     * Gets the ActionName for a specific scratch card and action type.
     *
     * Example: getScratchGameAction(1, "win") -> ActionName "scratch_game_1_win"
     */
    fun getScratchGameAction(scratchCardId: Int, action: String): ActionName? {
        // Returns null when no ActionName is registered under the built event name.
        return ActionName.byEventName["scratch_game_${scratchCardId}_$action"]
    }
}
