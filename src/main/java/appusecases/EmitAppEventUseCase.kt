package appusecases

import app.auction.sync.AppEnvironment

/**
 * Sends an app event (a UiEvent or a state change) on the app repository's update channel. Its
 * callers hold it as `emitAppEventUseCase`/`appEventUseCase` and some reach the repository itself.
 */
class EmitAppEventUseCase(val appRepository: AppEnvironment) {
    suspend operator fun invoke(event: Any) = appRepository.emit(event)
}
