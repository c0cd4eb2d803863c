package app.chart

import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's one-int helper (R8 merged the use cases FeatureComponent builds by number with
 * library roles, which stand in AppHelpersLibraryRoles.kt): the reset-password and the anonymous
 * user checks.
 */
class AppHelpers(val type: Int) {

    constructor(authRepository: AuthRepository, type: Int) : this(type)

    suspend fun sendPasswordResetEmail2(email: String): Boolean {
        // The blank check comes first, so whitespace-only input reports EMPTY_EMAIL rather than
        // INCORRECT_EMAIL.
        val empty = email.isBlank()
        if (empty) {
            throw DomainError(ErrorCode.EMPTY_EMAIL)
        }
        val pattern = android.util.Patterns.EMAIL_ADDRESS

        val isValid = pattern.matcher(email).matches()
        if (!isValid) {
            throw DomainError(ErrorCode.INCORRECT_EMAIL)
        }
        // Suspends until the task completes (its success) or is cancelled (false). A false result becomes
        // INVALID_EMAIL_RESET_PASSWORD, so this only ever returns true.
        return suspendCancellableCoroutine<Boolean> { continuation ->
            Firebase.auth.setLanguageCode("en")
            // The language code set just above stays on the shared Firebase.auth instance for
            // later calls too.
            Firebase.auth.sendPasswordResetEmail(email)
                .addOnCompleteListener { if (continuation.isActive) continuation.resume(it.isSuccessful) }
                .addOnCanceledListener { if (continuation.isActive) continuation.resume(false) }
        }.let { result ->
            if (result) result else throw DomainError(ErrorCode.INVALID_EMAIL_RESET_PASSWORD)
        }
    }

    suspend fun isAnonymousUser(): Boolean {
        // With no signed-in user this returns false.
        return !(FirebaseAuth.getInstance().currentUser?.isAnonymous ?: true)
    }

}
