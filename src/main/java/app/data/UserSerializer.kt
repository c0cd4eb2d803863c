/*
 * Converts AccountSession to and from protobuf bytes for DataStore, and wraps parse failures in
 * CorruptionException so a corrupt user.pb reaches the store's corruption handler.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object UserSerializer : Serializer<AccountSession> {
    
    /**
     * DataStore serves this value while user.pb does not exist.
     */
    override val defaultValue: AccountSession
        get() = AccountSession.getDefault()
    
    override suspend fun readFrom(input: InputStream): AccountSession {
        try {
            return AccountSession.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: AccountSession,
        output: OutputStream
    ) = t.writeTo(output)
}
