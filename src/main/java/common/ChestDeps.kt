package common

import appusecases.ObserveInternetConnectionUseCase
import kotlinx.coroutines.flow.Flow

/** The no-internet dialog's view model's dependencies (lost): the device's connection. */
class ChestDeps(val connectionObserverRepository: ConnectionObserverRepository)

/** Whether the device has a working network, as the app's connectivity monitor tells it. */
class ConnectionObserverRepository(private val observeInternetConnection: ObserveInternetConnectionUseCase) {
    fun observe(): Flow<Boolean> = observeInternetConnection()
}
