package appusecases

import app.auction.sync.AppEnvironment
import kotlinx.coroutines.flow.Flow

/** The app events (UiEvents and state changes) that the app repository sends on its update channel. */
class ObserveAppEventsUseCase(private val appRepository: AppEnvironment) {
    fun observeAppEvents(): Flow<Any> = appRepository.appMemorySource.updates
}
