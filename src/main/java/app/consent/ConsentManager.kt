/*
 * Holds the process-wide handle to the consent status from Google's User Messaging Platform.
 */
package app.consent

import android.content.Context

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation

    init {
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        consentInformation = UserMessagingPlatform.getConsentInformation(context)
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        /** The one manager of the process, made on first use from the application context. */
        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two managers. @Volatile makes the stored instance visible to other
                // threads.
                instance ?: ConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
