/*
 * Attaches an email and password credential to the signed-in Firebase user, sets its display name,
 * and returns a fresh ID token from authSource. Each Firebase task is awaited in turn, so a
 * failure throws and skips the later steps.
 */
package app.auth.flow

import app.auth.FirebaseAuthHelper
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

class EmailLinkAccount(
    private val email: String,
    private val password: String,
    private val authSource: FirebaseAuthHelper,
    private val displayName: String,
) {
    suspend operator fun invoke(): Any? {
        val currentUser = Firebase.auth.getCurrentUser()
        // With no signed-in user there is nothing to link to, so the call fails before any
        // credential is created.
        if (currentUser == null) {
            throw  NullPointerException("firebase user null")
        }
        val credential = EmailAuthProvider.getCredential(email, password)
        val linkTask = currentUser.linkWithCredential(credential)
        linkTask.await()
        val request =
            UserProfileChangeRequest
                .Builder()
                .setDisplayName(displayName)
                .build()
        val profileTask = currentUser.updateProfile(request)
        profileTask.await()
        return authSource.getIdTokenSuspend()
    }
}
