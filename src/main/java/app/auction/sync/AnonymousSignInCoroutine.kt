/*
 * Each call delegates to the AuthSession it was given, except the anonymous sign-in. That call
 * uses Firebase Auth directly and suspends until its task finishes, throwing if the task fails.
 */
package app.auction.sync

import app.auth.AuthSession
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

/**
 * Authentication tasks: token lookup, anonymous Firebase sign-in and login check.
 */

class AnonymousSignInCoroutine(
    private val owner: AuthSession,
) {

    suspend fun fetchIdToken(): Any {

        return owner.helper.getIdTokenSuspend()
    }

    suspend fun signInAnonymously() {
        Firebase.auth.signInAnonymously().await()
    }


    suspend fun checkLoggedIn(): Any {
        return owner.accountClient.isUserLoggedIn()
    }

}
