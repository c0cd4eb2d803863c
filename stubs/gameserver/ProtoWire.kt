// Part of the game-server stand-in (see GameServer): reads and writes the protobuf wire format of
// the messages it serves.
package gameserver

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream

object ProtoWire {
    /** The message's length-delimited fields (strings, nested messages) by number; others are skipped. */
    fun lengthDelimited(bytes: ByteArray): Map<Int, ByteArray> {
        val input = CodedInputStream.newInstance(bytes)
        val fields = HashMap<Int, ByteArray>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) return fields
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                fields[WireFormat.getTagFieldNumber(tag)] = input.readByteArray()
            } else {
                input.skipField(tag)
            }
        }
    }

    /** The message's varint fields (int32, int64, bool, enum) by number; others are skipped. */
    fun varints(bytes: ByteArray): Map<Int, Long> {
        val input = CodedInputStream.newInstance(bytes)
        val fields = HashMap<Int, Long>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) return fields
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                fields[WireFormat.getTagFieldNumber(tag)] = input.readInt64()
            } else {
                input.skipField(tag)
            }
        }
    }

    /** Every value of a repeated string field, in order. */
    fun repeatedStrings(bytes: ByteArray, number: Int): List<String> {
        val input = CodedInputStream.newInstance(bytes)
        val values = ArrayList<String>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) return values
            if (WireFormat.getTagFieldNumber(tag) == number && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                values.add(input.readStringRequireUtf8())
            } else {
                input.skipField(tag)
            }
        }
    }

    /** The message's string fields by number. */
    fun strings(bytes: ByteArray): Map<Int, String> = lengthDelimited(bytes).mapValues { String(it.value, Charsets.UTF_8) }

    /** A message of the given fields: strings, nested messages (bytes), int32s, int64s, doubles and bools. */
    fun message(vararg fields: Pair<Int, Any>): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        for ((number, value) in fields) {
            when (value) {
                is String -> output.writeString(number, value)
                is ByteArray -> output.writeByteArray(number, value)
                is Int -> output.writeInt32(number, value)
                is Long -> output.writeInt64(number, value)
                is Boolean -> output.writeBool(number, value)
                is Double -> output.writeDouble(number, value)
                else -> throw IllegalArgumentException("no wire type for $value")
            }
        }
        output.flush()
        return bytes.toByteArray()
    }
}
