/*
 * Holds the injected auth repository and nothing else.
 */
package app.deals2

import auth.AuthRepository
import javax.inject.Inject

class AuthStore @Inject constructor(
    private val authRepository: AuthRepository,
)
