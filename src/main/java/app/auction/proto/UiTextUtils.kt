/*
 * Builds and caches gRPC method descriptors for the market.Auction service, and adapts Android
 * text views to text direction, padding and line-spacing settings. The four descriptor getters
 * lazily create unary descriptors. Each caches its descriptor in its own volatile field and uses
 * double-checked locking on this shared object. The text helpers call into k_2 on API 28 and
 * above, and otherwise work the result out from the view's own paint metrics. The remaining
 * helpers are small independent utilities with no shared state.
 */
package app.auction.proto

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.y0_2
import androidx.core.widget.j
import androidx.core.widget.k_2
import androidx.core.widget.m_2
import compat.ParcelableReader
import format.Header
import http.Headers
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import textlayout.TextMetricsParams
import app.messages.ApiUtils

object UiTextUtils {

    // ── MethodDescriptor fields (volatile + lock) ─────────────────────────────
    @JvmField @Volatile var betLightMethod:  MethodDescriptor? = null
    @JvmField @Volatile var receiveMethod:   MethodDescriptor? = null
    @JvmField @Volatile var betsListMethod:  MethodDescriptor? = null
    @JvmField @Volatile var oneDayListMethod: MethodDescriptor? = null

    /**
     * The unlocked volatile read handles the common case. The second read inside
     * synchronized(this) keeps two racing threads from both building. All four getters lock the
     * same object, so building one descriptor briefly blocks the others.
     */
    fun getBetLightMethod(): MethodDescriptor =
        betLightMethod ?: synchronized(this) {
            betLightMethod ?: run {
                val b = MethodDescriptor.newBuilder()
                b.type = MethodType.UNARY
                // generateFullMethodName joins the service and method with a slash, giving
                // market.Auction/BetLight.
                b.fullMethodName = MethodDescriptor.generateFullMethodName("market.Auction", "BetLight")
                b.sampledToLocalTracing = true
                // The marshallers come from the message types' shared default instances, so they
                // serialize and parse exactly those protobuf types.
                b.requestMarshaller = ProtoLiteUtils.marshaller(LotListing.getSharedInstance())
                b.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getSharedInstance())
                val m = b.build()
                betLightMethod = m
                m
            }
        }

    /**
     * This getter and the next two follow the same pattern; only the method name and the message
     * types differ.
     */
    fun getReceiveMethod(): MethodDescriptor =
        receiveMethod ?: synchronized(this) {
            receiveMethod ?: run {
                val b = MethodDescriptor.newBuilder()
                b.type = MethodType.UNARY
                b.fullMethodName = MethodDescriptor.generateFullMethodName("market.Auction", "Receive")
                b.sampledToLocalTracing = true
                b.requestMarshaller = ProtoLiteUtils.marshaller(LotRef.getSharedInstance())
                b.responseMarshaller = ProtoLiteUtils.marshaller(ItemWithStats.getDefaultInstanceShared())
                val m = b.build()
                receiveMethod = m
                m
            }
        }

    fun getBetsListMethod(): MethodDescriptor =
        betsListMethod ?: synchronized(this) {
            betsListMethod ?: run {
                val b = MethodDescriptor.newBuilder()
                b.type = MethodType.UNARY
                b.fullMethodName = MethodDescriptor.generateFullMethodName("market.Auction", "BetsList")
                b.sampledToLocalTracing = true
                b.requestMarshaller = ProtoLiteUtils.marshaller(LotRequest.getEmptyInstance())
                b.responseMarshaller = ProtoLiteUtils.marshaller(OptionListResponse.getEmptyInstance())
                val m = b.build()
                betsListMethod = m
                m
            }
        }

    fun getOneDayListMethod(): MethodDescriptor =
        oneDayListMethod ?: synchronized(this) {
            oneDayListMethod ?: run {
                val b = MethodDescriptor.newBuilder()
                b.type = MethodType.UNARY
                b.fullMethodName = MethodDescriptor.generateFullMethodName("market.Auction", "OneDayList")
                b.sampledToLocalTracing = true
                b.requestMarshaller = ProtoLiteUtils.marshaller(QueryRequest.defaultInstance())
                b.responseMarshaller = ProtoLiteUtils.marshaller(ItemListResponse2.getEmptyInstance())
                val m = b.build()
                oneDayListMethod = m
                m
            }
        }

    @JvmField var flagEnabled = false
    @JvmField @Volatile var sdkFlag = true
    @JvmField var minDelayMillis  = 3000L
    @JvmField var maxDelayMillis  = 30000L
    @JvmField var retryCount      = 3

    /**
     * The name comes from the runtime class, so a subclass instance gives the subclass's simple
     * name.
     */
    fun createTagFromClass(obj: Any): y0_2 {
        val simpleName = obj.javaClass.simpleName
        return y0_2(simpleName)
    }

    /**
     * The result is not clamped. Start 10, stop 20 and fraction 0.25 give 0.75*10 + 0.25*20 =
     * 12.5, while a fraction of 1.5 extrapolates to 25.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float =
        (1f - fraction) * start + fraction * stop

    fun forEachEntry(headers: Headers, body: (String, List<String>) -> Unit) {
        for ((key, value) in headers.entries()) {
            // The key cast throws ClassCastException for a non-String key. The list cast is
            // unchecked, so a wrong element type only fails later, where an element is used as a
            // String.
            body(key as String, value as List<*> as List<String>)
        }
    }

    /**
     * Blank ranges return before the Lazy is read, so the list is only created once a non-empty
     * piece exists.
     */
    fun addTrimmedRange(target: Lazy<ArrayList<Header>>, text: String, start: Int, end: Int, type: String) {
        val trimmed = trimmedSubstring(start, end, text)
        if (trimmed.length == 0) return
        // For text "a: b " with start 2 and end 5, " b " trims to "b", and Header("b", type) is
        // added.
        target.value.add(Header(trimmed, type))
    }

    fun createTextParams(textView: AppCompatTextView): TextMetricsParams {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the params come straight from the view, so the manual derivation below
            // only runs on older releases.
            return TextMetricsParams(k_2.o(textView))
        }
        // The paint is copied, so the params keep the current metrics without sharing the view's
        // mutable TextPaint.
        val textPaint = TextPaint(textView.getPaint())
        var direction = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = textView.getBreakStrategy()
        val hyphenationFrequency = textView.getHyphenationFrequency()
        // Password fields are always measured left-to-right, whatever the view's text direction
        // is.
        if (textView.getTransformationMethod() is PasswordTransformationMethod) {
            direction = TextDirectionHeuristics.LTR
        } else if (Build.VERSION.SDK_INT >= 28 && (textView.getInputType() and 0xF) == 3) {
            // Phone-number input: direction follows the locale's first digit
            val byteArray = k_2.e(j.k(textView.getTextLocale()))
            val directionality = Character.getDirectionality(byteArray[0].codePointAt(0))
            direction = if (directionality == 1.toByte() || directionality == 2.toByte()) {
                TextDirectionHeuristics.RTL
            } else {
                TextDirectionHeuristics.LTR
            }
        } else {
            val isRtlLayout = textView.getLayoutDirection() == 1
            // Text-direction values 2 through 7 map to fixed heuristics. Any other value falls
            // back to first-strong detection, with the default side taken from the layout
            // direction, where 1 means right-to-left.
            direction = when (textView.getTextDirection()) {
                2 -> TextDirectionHeuristics.ANYRTL_LTR
                3 -> TextDirectionHeuristics.LTR
                4 -> TextDirectionHeuristics.RTL
                5 -> TextDirectionHeuristics.LOCALE
                6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (isRtlLayout) TextDirectionHeuristics.FIRSTSTRONG_RTL
                         else TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
        }
        return TextMetricsParams(textPaint, direction, breakStrategy, hyphenationFrequency)
    }

    fun setFirstBaselineToTop(textView: TextView, paddingTop: Int) {
        ApiUtils.checkNonNegative(paddingTop)
        if (Build.VERSION.SDK_INT >= 28) {
            k_2.v(textView, paddingTop)
        } else {
            // When font padding is included, top replaces ascent, because that extra padding sits
            // above the ascent.
            val fm: Paint.FontMetricsInt = textView.getPaint().getFontMetricsInt()
            val ascent = if (textView.getIncludeFontPadding()) fm.top else fm.ascent
            // Ascent is negative: with ascent -20 and paddingTop 32, the top padding becomes 32 +
            // (-20) = 12. A request no larger than the ascent's magnitude leaves the padding
            // unchanged.
            if (paddingTop > Math.abs(ascent)) {
                textView.setPadding(
                    textView.getPaddingLeft(),
                    paddingTop + ascent,
                    textView.getPaddingRight(),
                    textView.getPaddingBottom()
                )
            }
        }
    }

    fun setLastBaselineToBottom(textView: TextView, paddingBottom: Int) {
        ApiUtils.checkNonNegative(paddingBottom)
        val fm: Paint.FontMetricsInt = textView.getPaint().getFontMetricsInt()
        // Descent is positive: with descent 6 and paddingBottom 24, the bottom padding becomes 24
        // - 6 = 18. Bottom replaces descent when font padding is included, and smaller requests
        // change nothing.
        val desc = if (textView.getIncludeFontPadding()) fm.bottom else fm.descent
        if (paddingBottom > Math.abs(desc)) {
            textView.setPadding(
                textView.getPaddingLeft(),
                textView.getPaddingTop(),
                textView.getPaddingRight(),
                paddingBottom - desc
            )
        }
    }

    fun setLineSpacingCompat(textView: TextView, lineHeight: Int) {
        ApiUtils.checkNonNegative(lineHeight)
        // getFontMetricsInt(null) returns the font's recommended line spacing. The difference is
        // applied as extra spacing with multiplier 1: a lineHeight of 40 over a font height of 33
        // adds 7, and a smaller lineHeight gives a negative extra.
        val fontHeight = textView.getPaint().getFontMetricsInt(null)
        if (lineHeight != fontHeight) {
            textView.setLineSpacing((lineHeight - fontHeight).toFloat(), 1f)
        }
    }

    /**
     * substring throws for a range that is out of bounds or reversed; trim then strips leading and
     * trailing whitespace.
     */
    fun trimmedSubstring(start: Int, end: Int, text: String): String =
        text.substring(start, end).trim()

    fun wrapCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
        // Wrapping happens only on API 26 and 27. A callback already of type m_2 is not wrapped
        // again, and null passes through as null.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && callback !is m_2) {
            if (callback != null) {
                return m_2(callback, view)
            }
        }
        return callback
    }

    fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
        // Returns the field a held by an m_2. The check covers API 26 and every later level, not
        // only the levels where wrapCallback wraps.
        if (callback is m_2 && Build.VERSION.SDK_INT >= 26) {
            return callback.a
        }
        return callback
    }

    fun getParcelableResult(bundle: Bundle, key: String): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            return ParcelableReader.getParcelable(bundle, key)
        }
        // Before API 34 the untyped getter is used. Anything that is not an ActivityResult,
        // including a missing key, yields null.
        val activityResult = bundle.getParcelable<Parcelable>(key)
        val localActivityResult = when (activityResult is ActivityResult) {
            true -> activityResult
            false -> null
        }
        return localActivityResult
    }

    const val reserved1 = 0
    const val reserved2 = 0
    const val reserved3 = 0
    const val reserved4 = 0
}
