/*
 * Converts TradeStats to and from protobuf bytes for DataStore, and wraps parse failures in
 * CorruptionException so a corrupt deal.pb reaches the store's corruption handler.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object DealSerializer : Serializer<TradeStats> {
    
    /**
     * DataStore serves this value while deal.pb does not exist.
     */
    override val defaultValue: TradeStats
        get() = TradeStats.getDefaultInstance()
    
    override suspend fun readFrom(input: InputStream): TradeStats {
        try {
            return TradeStats.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: TradeStats,
        output: OutputStream
    ) = t.writeTo(output)
}
