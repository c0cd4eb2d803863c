/*
 * Converts GeneralInfo to and from protobuf bytes for DataStore, and wraps parse failures in
 * CorruptionException so the store's corruption handler takes over.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ChallengesSerializer : Serializer<GeneralInfo> {

    /**
     * Returned by DataStore while challenges.pb does not exist yet.
     */
    override val defaultValue: GeneralInfo
        get() = GeneralInfo.getDefault()

    override suspend fun readFrom(input: InputStream): GeneralInfo {
        try {
            return GeneralInfo.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: GeneralInfo,
        output: OutputStream
    ) = t.writeTo(output)
}
