package app.locale

import app.adapter2.GenericDelegate
import com.google.firebase.messaging.RemoteMessage

/**
 * Wraps a single GenericDelegate, exposed read-only as fcmRepository.
 */
class FcmRepositoryHolder(val fcmRepository: GenericDelegate) {
    /** FCMService's: a received push goes on the push state's events. */
    suspend fun saveMessage(message: RemoteMessage) = fcmRepository.saveMessage(message.data)

    /** FCMService's: a new push token goes on the push state's events. */
    suspend fun saveToken(token: String) = fcmRepository.saveToken(token)
}
