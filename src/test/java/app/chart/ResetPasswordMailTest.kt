/*
 * Drives AppHelpers.sendPasswordResetEmail2 with four inputs and checks each answer: an error code
 * for a blank, malformed or unknown email, and true for the account signed in first.
 */
package app.chart

import android.os.Looper
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResetPasswordMailTest {

    /** The reset mail's answer for [email]: true, or the DomainError's code. */
    private fun reset(email: String): Any? {
        var answer: Any? = null
        // An unconfined launch runs the call up to its first suspension right away. The idle below
        // lets it resume, so answer is set before it is returned; if it never finishes, answer
        // stays null.
        CoroutineScope(Dispatchers.Unconfined).launch {
            answer = try { AppHelpers(0).sendPasswordResetEmail2(email) } catch (e: DomainError) { e.error }
        }
        shadowOf(Looper.getMainLooper()).idle() // the task's listeners run on the main thread
        return answer
    }

    @Test
    fun aResetMailGoesOnlyToAWellFormedEmailOfAKnownAccount() {
        // The account signed in here is the one the last reset treats as known.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("known@example.com", "secret1")
        assertEquals(ErrorCode.EMPTY_EMAIL, reset("  "))
        assertEquals(ErrorCode.INCORRECT_EMAIL, reset("not-an-email"))
        assertEquals(ErrorCode.INVALID_EMAIL_RESET_PASSWORD, reset("stranger@example.com"))
        assertEquals(true, reset("known@example.com"))
    }
}
