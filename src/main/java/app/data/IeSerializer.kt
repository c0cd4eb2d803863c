/*
 * Converts ThingState to and from protobuf bytes for DataStore, and wraps parse failures in
 * CorruptionException so the store's corruption handler can replace the file.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object IeSerializer : Serializer<ThingState> {
    
    /**
     * DataStore serves this value while ie.pb does not exist.
     */
    override val defaultValue: ThingState
        get() = ThingState.getDefault()
    
    override suspend fun readFrom(input: InputStream): ThingState {
        try {
            return ThingState.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: ThingState,
        output: OutputStream
    ) = t.writeTo(output)
}
