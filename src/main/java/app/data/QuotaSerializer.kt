/*
 * Converts Metadata to and from protobuf bytes for DataStore, reading through parseFromStream and
 * wrapping parse failures in CorruptionException for a corruption handler.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object QuotaSerializer : Serializer<Metadata> {
    
    /**
     * DataStore serves this value while the store's file does not exist.
     */
    override val defaultValue: Metadata
        get() = Metadata.sharedDefault()
    
    override suspend fun readFrom(input: InputStream): Metadata {
        try {
            return Metadata.parseFromStream(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: Metadata,
        output: OutputStream
    ) = t.writeTo(output)
}
