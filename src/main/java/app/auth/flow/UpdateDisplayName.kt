/*
 * Sets the signed-in Firebase user's display name, throwing NullPointerException when no user is
 * signed in.
 */
package app.auth.flow

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class UpdateDisplayName(
    private val displayName: String,
) {
    operator fun invoke(): Task<Void> {
        val currentUser = Firebase.auth.getCurrentUser()
        if (currentUser == null) {
            throw  NullPointerException("firebase user null")
        }
        val request =
            UserProfileChangeRequest
                .Builder()
                .setDisplayName(displayName)
                .build()
        // The task is returned without being awaited, so callers must observe it to learn whether
        // the update succeeded.
        return currentUser.updateProfile(request)
    }
}
