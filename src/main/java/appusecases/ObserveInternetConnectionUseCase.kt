package appusecases

import app.auction.sync.AppEnvironment
import kotlinx.coroutines.flow.Flow

/** Whether the device has a working network, as the app repository's connectivity monitor tells it. */
class ObserveInternetConnectionUseCase(private val appRepository: AppEnvironment) {
    operator fun invoke(): Flow<Boolean> = appRepository.connectivityService.networkState
}
