package app.user

import app.auth.flow.AuthRepository

/** The player's user id (empty while signed out). */
class GetUserIdUseCase(private val auth: AuthRepository) {
    suspend operator fun invoke(): String = auth.getFirebaseToken()
}
