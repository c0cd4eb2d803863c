package app.device

import app.auth.flow.AuthRepository

/** The device's id (the device token that the start logs as its id). */
class GetDeviceIdUseCase(private val auth: AuthRepository) {
    operator fun invoke(): String = auth.buildDeviceToken()
}
