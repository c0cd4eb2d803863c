/*
 * Wraps Google Sign-In for a fragment. initialize registers an activity-result launcher and builds
 * a sign-in client. signIn later launches the client's sign-in intent through that launcher.
 * initialize must run first, since signIn reads both lateinit fields and would otherwise throw
 * UninitializedPropertyAccessException.
 */
package app.consent

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import app.callbacks.CallbackAdapter

import app.selvovo.com.R

import certificates.CertificatesResultContract

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInHelper(
) {
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var callback: ((String?, GoogleSignInAccount?) -> Unit)? = null

    fun initialize(
        fragment: Fragment,
        callback: (String?, GoogleSignInAccount?) -> Unit,
        onResultCode: (ActivityResult) -> Unit,
    ) {
        // Registration must happen before the fragment reaches STARTED, or
        // registerForActivityResult throws IllegalStateException.
        activityResultLauncher = fragment.registerForActivityResult(
            CertificatesResultContract(4),
            CallbackAdapter(
                10,
                onResultCode,
                this
            )
        )

        this.callback = callback

        // Asks for an ID token for the web client id from resources, plus the user's email and
        // basic profile.
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()

        val gso = builder.build()

        googleSignInClient = GoogleSignIn.getClient(fragment.requireActivity(), gso)
        // Signing out at once clears any cached account, so the next sign-in shows the account
        // chooser again.
        googleSignInClient.signOut()
    }

    fun signIn(
        fragment: Fragment,
        network: ActionType,
    ) {
        when (network) {
            ActionType.GOOGLE -> {
                val signInIntent = googleSignInClient.signInIntent

                activityResultLauncher.launch(signInIntent, null)
            }

            ActionType.TELEGRAM -> {
            }
        }
    }

    companion object
}
