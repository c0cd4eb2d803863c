package app.domain.usecase

/**
 * Where the tournament screen's load stands (State.status). The service sets PROCESS once the active tournament is
 * loaded; its readers (lobby, profile, tournament host) name that same state COMPLETE.
 */
enum class LoadState {
    PENDING,
    LOADING,
    PROCESS,
    EMPTY,
    ERROR;

    companion object {
        val COMPLETE = PROCESS
    }
}
