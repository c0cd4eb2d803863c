/*
 * Runs a login sequence that starts with anonymous Firebase sign-in, as a chain of stages keyed by
 * the StepReporter's lastLabel. Each stage does its work under a 30-second timeout, then calls
 * report with the next label and a payload. The next if block therefore sees the new label and
 * runs in the same call. Starting with lastLabel at a later stage skips the earlier ones, and
 * payloads carry results such as the Firebase token into the following stage.
 */
package app.login

import auth.AuthRepository
import com.google.android.material.datepicker.AdsRepository
import app.auth.FirebaseAuthHelper
import kotlinx.coroutines.withTimeout
import app.selvovo.game.UserInfo
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import app.auction.sync.AppEnvironment
import app.auction.sync.CurrencyRepository
import app.auction.sync.UserRepository

class LoginWorkflow(
        private val authRepository: AuthRepository,
        private val userRepository: UserRepository,
        private val appRepository: AppEnvironment,
        private val adsRepository: AdsRepository,
        private val tradeRepository: CurrencyRepository
) {

    /**
     * The stage checks are separate ifs, not else-ifs, so one call falls through every stage from
     * the current label to complete. A timeout throws TimeoutCancellationException out of this
     * method without calling report, which leaves lastLabel at the failing stage so that a later
     * call starts there again.
     */
    suspend fun runWorkflow(report: StepReporter): String {


        // Stage: FirebaseLogin (Register the user in Firebase)
        if (report.lastLabel == "firebase_login") {
            withTimeout(30000L) {
                Firebase.auth.signInAnonymously().await()
            }
            report.report("firebase_token", null)
        }

        // Stage: GetFirebaseToken (Get token from Firebase)
        if (report.lastLabel == "firebase_token") {
            // The token becomes the payload that the backend_login stage casts to String.
            val token = withTimeout(30000L) {
                authRepository.firebaseAuthHelper!!.getIdTokenSuspend()
            }
            report.report("backend_login", token)
        }

        // Stage: BackendLogin (Authenticate with backend using Firebase token)
        if (report.lastLabel == "backend_login") {
            val backendLoginData = withTimeout(30000L) {
                authRepository.resolveToken(report.payload as String)
            }
            // The backend token is stored before moving on; it is also passed as payload, though
            // the local_device stage does not read it.
            authRepository.settingsStore!!.setAuthToken(backendLoginData)
            report.report("local_device", backendLoginData)
        }

        // Stage: CollectingDeviceData (Collect device data; a failure yields null)
        if (report.lastLabel == "local_device") {
            // runCatching turns any failure, including a timeout, into null, so this stage always
            // reaches its report call.
            val adId = runCatching {
                withTimeout(30000L) {
                    (adsRepository.e as app.auth.flow.AuthRepository).buildDeviceToken()
                }
            }.getOrNull()

            report.report("backend_device", adId)
        }

        // Stage: SendingDeviceDataToBackend (Send install id to backend)
        if (report.lastLabel == "backend_device") {
            // Safe cast: a null or non-String payload is sent as the literal unknown.
            val adId = report.payload as? String
            withTimeout(30000L) {

                authRepository.registerDevice( adId ?: "unknown")
            }
            report.report("backend_get_user", null)
        }

        // Stage: GettingUserData (Fetch user information from backend)
        if (report.lastLabel == "backend_get_user") {
            val uid = withTimeout(30000L) {

                // checkNotNull throws IllegalStateException when no Firebase user is signed in,
                // ending the run at this stage.
                checkNotNull(FirebaseAuthHelper.currentUserId())
            }

            val userData = withTimeout(30000L) {
                userRepository.fetchUserData()
            }
            report.report("backend_update_user", userData)
        }

        // Stage: SendingUserDataToBackend (Send user data to backend)
        if (report.lastLabel == "backend_update_user") {
            // Hard cast: the payload must be the UserInfo set by the previous stage, and resuming
            // here with any other payload throws ClassCastException.
            val userDataToSend = report.payload as UserInfo
            withTimeout(30000L) {
                userRepository.updateUserProfile(userDataToSend.userName, userDataToSend.email, userDataToSend.photoUrl, userDataToSend.country)
            }
            report.report("backend_get_params", null)
        }

        // Stage: GettingUserSettingsFromBackend (Fetch user settings from backend)
        if (report.lastLabel == "backend_get_params") {
            withTimeout(30000L) {
                tradeRepository.cacheParams()
            }
            report.report("local_set_defaults", null)
        }

        // Stage: SetLocalDefaults (Apply local defaults)
        if (report.lastLabel == "local_set_defaults") {
            withTimeout(30000L) {
                tradeRepository.applyRemoteSettings("GLOBAL")
            }
            report.report("complete", null)
        }
        // This runs even when no stage matched lastLabel, and the !! throws NullPointerException
        // when no Firebase user exists.
        return FirebaseAuthHelper.currentUserId()!!
    }

    companion object
}
