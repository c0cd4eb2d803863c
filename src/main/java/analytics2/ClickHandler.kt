/*
 * Declares an abstract handler whose subclasses open URLs and intents and react to URIs, input
 * events and several request types. Its companion holds static helpers: one lazily builds and
 * caches the gRPC descriptor for the unary Analytics Collect call in the volatile top-level field,
 * and others raise a parse error, write and read a long as bytes, and turn HTML into a Spanned
 * according to API level. The only state shared is that cached descriptor.
 */
package analytics2

import actions.RequestData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.InputEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.HtmlCompatApi24
import app.functions.TaggedDelegate
import app.functions.TextHelpers
import kotlin.text.HexDigitTable
import requests.ActionRequest
import requests.RequestE
import requests.RequestF
import requests.RequestG
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils

@JvmField
@Volatile
public var collectMethod: MethodDescriptor? = null

public const val unusedLongBytesB = 0

public const val unusedLongBytesC = 0

public const val unusedLongBytesD = 0

public const val unusedLongBytesE = 0

public const val unusedLongBytesF = 0

public const val unusedLongBytesG = 0

public abstract class ClickHandler {

    abstract public fun openUrl(context: Context, url: String, urlAction: RequestData, activity: AppCompatActivity, uriAction: TaggedDelegate)
    abstract public suspend fun handleExternalUri(uri: Uri)

    abstract public fun openIntent(context: Context, intent: RequestData, activity: AppCompatActivity, uriAction: TaggedDelegate)

    abstract public suspend fun handleRequestE(reqE: RequestE)

    abstract public suspend fun resolveFallback()

    abstract public suspend fun resolveUri(act: ActionRequest)
    
    abstract public suspend fun handleRequestF(viewE: RequestF)

    abstract public suspend fun handleUriEvent(uri: Uri, inputEvent: InputEvent)


    abstract public suspend fun handleRequestG(reqG: RequestG)

    public companion object {
        @JvmStatic
        public fun getCollectMethod(): MethodDescriptor {
            // Reads the volatile field once into a local, so the fast path costs one volatile read
            // and the value checked is the value returned.
            var collect: MethodDescriptor? = collectMethod

            if (collect == null) {
                synchronized(ClickHandler::class.java) {
                    // Checked again under the class lock because another thread may have stored a
                    // descriptor while this one waited; without this check both would build one.
                    collect = collectMethod
                    if (collect == null) {
                        val builder = MethodDescriptor.newBuilder()
                        builder.type = MethodType.UNARY
                        builder.fullMethodName =
                            MethodDescriptor.generateFullMethodName("tr_analytics.protocol.analytics.Analytics", "Collect")
                        builder.idempotent = true
                        builder.requestMarshaller = ProtoLiteUtils.marshaller(AnalyticsEvent.getInstance())
                        builder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getEmptyInstance())
                        val methodDescriptor = builder.build()

                        collectMethod = methodDescriptor
                        collect = methodDescriptor
                    }
                }
            }

            return collect!!
        }

        @JvmStatic
        public fun throwUnexpectedChar(pos: Int, inputString: String, errorDescription: String) {
            // Always throws IllegalArgumentException with a message ending in the character at
            // pos; a pos outside inputString raises StringIndexOutOfBoundsException instead.
            throw IllegalArgumentException(
                TextHelpers.buildWithInt(pos, "Expected ", errorDescription, " at index ", ", but was '")
                    .append(inputString[pos]).append('\'').toString()
            )
        }

        // Writes two hex digit bytes for each selected byte of the value, most significant byte first.
        @JvmStatic
        public fun encodeLongBytes(longValue: Long, dst: ByteArray, bufferOffset: Int, valueSize: Int, offset: Int) {

            val lastByteIndex = 7 - valueSize

            val stopValue = 8 - offset

            var destOffset = bufferOffset

            // Byte indexes count from the least significant byte, 0 to 7, and run from
            // lastByteIndex down to stopValue; with valueSize 0 and offset 1 only index 7, the top
            // byte, is written, into dst[bufferOffset] and dst[bufferOffset + 1]. Nothing is
            // written when lastByteIndex is below stopValue.
            for (index in lastByteIndex downTo stopValue) {
                val value = ((longValue shr (index shl 3)) and 0xffL).toInt()
                val byteArray = HexDigitTable.byteToHexDigits[value]
                val sourceOffset = destOffset + 1
                // The upper eight bits of the table entry are written first and the lower eight
                // second, so destOffset advances by two per byte.
                dst[destOffset] = (byteArray shr 8).toByte()
                destOffset += 2
                dst[sourceOffset] = byteArray.toByte()
            }
        }

        @JvmStatic
        public fun readLongBigEndian(offset: Int, buffer: ByteArray): Long {
            // Each byte is masked with 0xff after widening because toLong sign-extends, and a byte
            // of -1 would otherwise set every high bit. Bytes 00 00 00 00 00 00 01 02 give 258,
            // and offset + 7 must lie inside buffer.
            val firstTwo = buffer[offset].toLong() and 0xffL shl 56
            var nextFirstFifty = firstTwo or (buffer[offset + 1].toLong() and 0xffL shl 48)
            val nextTopFive = nextFirstFifty or (buffer[offset + 2].toLong() and 0xffL shl 40)
            val nextFirstThirtyTwo = nextTopFive or (buffer[offset + 3].toLong() and 0xffL shl 32)
            nextFirstFifty = nextFirstThirtyTwo or (buffer[offset + 4].toLong() and 0xffL shl 24)
            nextFirstFifty = nextFirstFifty or (buffer[offset + 5].toLong() and 0xffL shl 16)
            nextFirstFifty = nextFirstFifty or (buffer[offset + 6].toLong() and 0xffL shl 8)
            nextFirstFifty = nextFirstFifty or (buffer[offset + 7].toLong() and 0xffL)
            return nextFirstFifty
        }

        @JvmStatic
        public fun fromHtmlCompat(string: String): Spanned {
            // From API 24 the call goes through HtmlCompatApi24; older versions use the deprecated
            // single-argument Html.fromHtml.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompatApi24.fromHtml(string)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(string)

            }
        }
    }
}
