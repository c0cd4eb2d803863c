package timers

import app.alsano.GameState

/** The lucky ball's cooldown left in milliseconds (kind 2, the one its timer passes), the times loaded. */
class TimeLeftReducer(val timeLeft: Long, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as GameState).copy(cooldown = timeLeft, loading = false)
}
