/*
 * Converts AppSettings to and from protobuf bytes for DataStore, and turns parse failures into
 * CorruptionException so the store's corruption handler can replace the file.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object AppSerializer : Serializer<AppSettings> {
    
    /**
     * DataStore hands this value out when the file does not exist yet.
     */
    override val defaultValue: AppSettings
        get() = AppSettings.getDefaultInstance()
    
    override suspend fun readFrom(input: InputStream): AppSettings {
        try {
            return AppSettings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: AppSettings,
        output: OutputStream
    ) = t.writeTo(output)
}
