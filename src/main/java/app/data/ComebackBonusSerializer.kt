/*
 * Converts ComebackBalance to and from protobuf bytes for DataStore, and wraps parse failures in
 * CorruptionException so a corrupt file goes to the store's corruption handler.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ComebackBonusSerializer : Serializer<ComebackBalance> {
    
    /**
     * DataStore serves this value before comeback_bonus.pb has been written.
     */
    override val defaultValue: ComebackBalance
        get() = ComebackBalance.getDefaultInstance()
    
    override suspend fun readFrom(input: InputStream): ComebackBalance {
        try {
            return ComebackBalance.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    
    override suspend fun writeTo(
        t: ComebackBalance,
        output: OutputStream
    ) = t.writeTo(output)
}
