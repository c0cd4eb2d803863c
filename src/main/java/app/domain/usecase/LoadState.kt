package app.domain.usecase

/** Where the tournament screen's load stands (State.status). */
enum class LoadState {
    PENDING,
    LOADING,
    PROCESS,
    COMPLETE,
    EMPTY,
    ERROR,
}
