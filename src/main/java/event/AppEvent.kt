package event

/** App-wide events that the lobby emits through EmitAppEventUseCase. */
enum class AppEvent { REFRESH }
