/*
 * Serializes ChartAnnotation protos for a DataStore. An empty store yields the default instance,
 * and unparseable bytes become a CorruptionException, which DataStore treats as a corrupt file
 * rather than a plain parse failure.
 */
package app.ads3

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<ChartAnnotation> {
    override val defaultValue: ChartAnnotation = ChartAnnotation.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ChartAnnotation {
        try {
            return ChartAnnotation.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: ChartAnnotation, output: OutputStream) {
        // Writes the binary message without closing the stream.
        t.writeTo(output)
    }
}
