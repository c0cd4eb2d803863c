/*
 * Converts MarketItemsResponse to and from protobuf bytes for DataStore, and wraps parse failures
 * in CorruptionException so a corrupt market.pb goes to the store's corruption handler instead of
 * failing reads.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object MarketSerializer : Serializer<MarketItemsResponse> {
    
    /**
     * DataStore serves this value while market.pb does not exist.
     */
    override val defaultValue: MarketItemsResponse
        get() = MarketItemsResponse.getDefaultInstance()
    
    override suspend fun readFrom(input: InputStream): MarketItemsResponse {
        try {
            return MarketItemsResponse.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: MarketItemsResponse,
        output: OutputStream
    ) = t.writeTo(output)
}
