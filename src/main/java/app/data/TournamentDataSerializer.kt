/*
 * Reads and writes ParticipationInfo as a protobuf stream for a DataStore, whose defaultValue is
 * used when no file exists. A parse failure is rethrown as CorruptionException so a corruption
 * handler set on the store can substitute data.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object TournamentDataSerializer : Serializer<ParticipationInfo> {
    override val defaultValue = ParticipationInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ParticipationInfo {
        return try {
            ParticipationInfo.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: ParticipationInfo, output: OutputStream) {
        t.writeTo(output)
    }
}
