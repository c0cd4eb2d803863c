package analytics3

/**
 * The analytics session: no id until SessionNewHandler starts one; the screen-change and
 * session-length handlers read it per event.
 */
class SessionIdProvider {
    @Volatile
    private var state = State(null)

    fun getState(): State = state

    fun setSessionId(sessionId: String) {
        state = State(sessionId)
    }

    data class State(val sessionId: String?)
}
