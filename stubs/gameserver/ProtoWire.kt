// Part of the game-server stand-in (see GameServer): reads and writes the protobuf wire format of
// the messages it serves, string fields only.
package gameserver

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream

object ProtoWire {
    /** The message's string (length-delimited) fields by number; other fields are skipped. */
    fun strings(bytes: ByteArray): Map<Int, String> {
        val input = CodedInputStream.newInstance(bytes)
        val fields = HashMap<Int, String>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) return fields
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                fields[WireFormat.getTagFieldNumber(tag)] = input.readStringRequireUtf8()
            } else {
                input.skipField(tag)
            }
        }
    }

    /** A message of the given string fields. */
    fun message(vararg fields: Pair<Int, String>): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        for ((number, value) in fields) output.writeString(number, value)
        output.flush()
        return bytes.toByteArray()
    }
}
