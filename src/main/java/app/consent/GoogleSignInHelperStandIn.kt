package app.consent

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Stand-in for this version's Google sign-in helper (SignInFragment's: initialize with the token and failure
 * callbacks, signIn, the activity result; GoogleSignInHelper.kt beside it is another version's, with no Google
 * Play services here). No Google account can be had, so signIn answers with the failure callback and no token.
 */
class GoogleSignInHelper {
    private var onFailure: () -> Unit = {}

    fun initialize(fragment: Fragment, onToken: (String) -> Unit, onFailure: () -> Unit) {
        this.onFailure = onFailure
    }

    fun signIn() = onFailure()

    /** SignUpFragment's names for [signIn] and [handleActivityResult]. */
    fun googleSignIn() = signIn()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = handleActivityResult(requestCode, resultCode, data)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
