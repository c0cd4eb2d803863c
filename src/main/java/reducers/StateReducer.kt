package reducers

import app.alsano.GameState

/**
 * The lucky ball's state steps (ChestViewModel and its timer): 9 the screen opens and its times load, 12 a game
 * starts, 10 the ball has landed (a later plain game needs an ad), 11 and 13 the attempt or its error ended,
 * 17 the cooldown is over but the free game is not back, 18 the free game is back.
 */
class StateReducer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as GameState).let {
        when (kind) {
            9, 12 -> it.copy(loading = true)
            10, 17 -> it.copy(loading = false, isFirstAttempt = false)
            18 -> it.copy(loading = false, isFirstAttempt = true)
            else -> it.copy(loading = false)
        }
    }
}
