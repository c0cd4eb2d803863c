/*
 * Static helpers with no shared state, each a standalone @JvmStatic entry point. Most append
 * values in a fixed order to a caller's StringBuilder, or join strings, and some of those also
 * return the builder's contents. The drawing helpers read bitmask flags to decide which arguments
 * keep the caller's value and which are replaced by fixed defaults before the call is forwarded.
 * The rest forward to lookups, constructors or reflection-based registration, and most ignore some
 * of their parameters.
 */
package com.mbridge.msdk.video.signal.communication

import android.os.Bundle
import androidx.compose.runtime.d0_2
import b1.c0_2
import b1.m_2
import com.mbridge.msdk.foundation.tools.p0_2
import com.yandex.div.data.EntityTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import cw.i_2
import d1.g_2
import eq.ca0
import eq.yp_2
import app.di.h_2
import kotlin.collections.l0_2
import kotlin.jvm.internal.Reflection
import app.rewards.h1_2
import app.grpc.auth.e_2
import org.json.JSONObject
import app.auction.proto.n1_2
import app.auth.flow.c_2
import java.util.Date
import java.util.Locale

object CommonHelpers {

    @JvmStatic
    fun registerTypeDescriptor(
        typeRef: Class<*>,
        errorMsg: String,
        encoder: jw.a_2,
        descriptorId: String,
        fieldDescriptor: l0_2
    ) {
        // The descriptor is looked up for the reflected Kotlin type of typeRef, and a null result
        // becomes a NullPointerException carrying errorMsg, so encoder.a is reached only with a
        // non-null descriptor.
        val descriptor = h1_2.s(
            Reflection.typeOf(typeRef)
        )
            ?: throw NullPointerException(errorMsg)
        encoder.a(descriptorId, descriptor.descriptor, fieldDescriptor)
    }

    @JvmStatic
    fun logError(tag: String, msg: String, ex: Throwable) {
        // The message is the first argument, and the second is the tag joined to the throwable's
        // string form.
        p0_2.b(msg, tag + ex)
    }

    @JvmStatic
    fun appendBooleans(
        sb: StringBuilder,
        lExpr: String,
        l: Boolean,
        rExpr: String,
        r: Boolean
    ) {
        // Appends in the order lExpr, l, rExpr, r, and nothing is returned. For example "a=",
        // true, ", b=", false leaves "a=true, b=false" in sb.
        sb.append(lExpr)
        sb.append(l)
        sb.append(rExpr)
        sb.append(r)
    }

    @JvmStatic
    fun allowsPropertyOverride(
        context: ParsingContext,
        @Suppress("UNUSED_PARAMETER") tag: String,
        @Suppress("UNUSED_PARAMETER") owner: JSONObject,
        @Suppress("UNUSED_PARAMETER") id: String
    ): Boolean = context.allowPropertyOverride

    @JvmStatic
    fun dispatch(
        dispatcher: fy.d_2,
        event: i_2,
        position: Boolean,
        args: Map<String, String>,
        isConvert: Boolean,
        isSkeleton: Boolean,
        onStart: (() -> Unit)?,
        onFinish: ((Any?) -> Unit)?,
        flags: Int
    ) {
        // Bit 0x40 of flags selects the default start callback
        val start = if (flags and 0x40 != 0) d0_2(14) else onStart
        (dispatcher as fy.j).e(
            event, position, args, isConvert, isSkeleton, start, onFinish
        )
    }

    @JvmStatic
    fun drawPlaceholder(
        scope: d1.d_2,
        drawable: b1.f_2,
        alpha: Long,
        offset: Long,
        size: Long,
        delayList: Float,
        cacheParams: m_2?,
        filterQuality: Int,
        flags: Int
    ) {
        // Bits of flags mark the arguments that take their default values
        var imageSize = alpha
        // Bit 4 replaces the caller's size value with the drawable's own pixel size.
        if (flags and 4 != 0) {
            val width = drawable.a.width
            // Width goes in the high 32 bits and height in the low 32 bits, so 100x50 packs to
            // (100 shl 32) or 50. Masking the height stops a negative value from sign-extending
            // into the width half.
            imageSize = drawable.a.height.toLong() and 0xffffffffL or (width.toLong() shl 32)
        }
        // The second argument is always 0L. Bit 8 zeroes offset, bit 16 makes size equal
        // imageSize, bit 128 drops cacheParams, and bit 512 forces filterQuality to 1. Other bits
        // are ignored.
        scope.n(
            drawable,
            0L,
            imageSize,
            if (flags and 8 != 0) 0L else offset,
            if (flags and 16 != 0) imageSize else size,
            delayList,
            if (flags and 128 != 0) null else cacheParams,
            if (flags and 512 != 0) 1 else filterQuality
        )
    }

    @JvmStatic
    fun drawAt(
        this_: d1.d_2,
        observer: b1.j,
        scope: c0_2,
        isExpanded: Float,
        scheme: g_2?,
        itemPlacement: Int
    ) {
        // Only bit 8 of itemPlacement is read, and it replaces scheme with d1.f_2.b.
        this_.o(
            observer, scope, isExpanded,
            if (itemPlacement and 8 != 0) d1.f_2.b else scheme,
        )
    }

    @JvmStatic
    fun drawShifted(
        scope: d1.d_2,
        block: Long,
        scheme: Int
    ) {
        // The returned Long holds two float bit patterns, one in its high 32 bits and one in its
        // low 32 bits.
        val size = scope.H()
        // Width and height taken from the packed size, moved by a zero origin and packed again
        val width = Float.fromBits((size shr 32).toInt()) - Float.fromBits(0)
        val height = Float.fromBits((size and 0xffffffffL).toInt()) - Float.fromBits(0)
        // The height bits are masked so their sign bit cannot spill into the width half.
        val originShiftDp = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        scope.q(
            block,
            0L,
            originShiftDp,
            d1.f_2.b,
            if (scheme and 64 != 0) 3 else 0,
        )
    }

    @JvmStatic
    fun isFinalStatus(status: Int): Boolean = when (status) {
        // Statuses 1 to 3 are not final and 4 and 5 are. Any other value throws, so callers must
        // pass only 1 to 5.
        1 -> false
        2 -> false
        3 -> false
        4 -> true
        5 -> true
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun hashOf(id: Int, factor: Int, keepTtl: List<*>): Int {
        // Int arithmetic wraps on overflow. For example a list hash of 10, id 2 and factor 31 give
        // (10 + 2) * 31 = 372.
        return (keepTtl.hashCode() + id) * factor
    }

    @JvmStatic
    fun currentTimeMillis(): Long {
        // Milliseconds since the Unix epoch, read from a fresh Date.
        return Date().getTime()
    }

    @JvmStatic
    fun createStringBundle(key: String, value: String): Bundle {
        val bundle = Bundle()
        // The bundle holds exactly one string entry.
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun getTemplate(s: String, message: String, context: ParsingContext, name: String): EntityTemplate? {
        // Only name is used, and the result is null when no template is registered under it.
        return context.templates[name]
    }

    @JvmStatic
    fun concatWithChar(c: Char, s: String, s1: String): String {
        // The character comes last: 'x', "a", "b" gives "abx".
        return s + s1 + c
    }

    @JvmStatic
    fun appendIntPair(l: Int, r: Int, lExpr: String, rExpr: String, sb: StringBuilder): String {
        // Same order as appendBooleans, but sb's full contents are returned, including any text it
        // held before.
        sb.append(lExpr)
        sb.append(l)
        sb.append(rExpr)
        sb.append(r)
        return sb.toString()
    }

    @JvmStatic
    fun concatInt(value: Int, s: String): String {
        // For example 5 and "n=" give "n=5".
        return s + value
    }

    @JvmStatic
    fun appendLongAndString(lExpr: Long, r: String, sb: StringBuilder): String {
        sb.append(lExpr)
        sb.append(r)
        return sb.toString()
    }

    @JvmStatic
    fun concatWithObject(s: String, value: cn.a_2, s1: String): String {
        return s + value + s1
    }

    @JvmStatic
    fun appendTwoStrings(l: String, r: String, sb: StringBuilder): String {
        sb.append(l)
        sb.append(r)
        return sb.toString()
    }

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, l: Int, r: Char): String {
        sb.append(l)
        sb.append(r)
        return sb.toString()
    }

    @JvmStatic
    fun appendLongSandwich(sb: StringBuilder, initial: String, hungerLevel: Long, fast: String): String {
        sb.append(initial)
        sb.append(hungerLevel)
        sb.append(fast)
        return sb.toString()
    }

    @JvmStatic
    fun appendListChar(sb: StringBuilder, initialValue: List<*>, delta: Char): String {
        // The list is appended through its string form, so [1, 2] and ';' give "[1, 2];".
        sb.append(initialValue)
        sb.append(delta)
        return sb.toString()
    }

    @JvmStatic
    fun appendListString(
        sb: StringBuilder,
        r: List<*>,
        endZone: String
    ): String {
        sb.append(r)
        sb.append(endZone)
        return sb.toString()
    }

    @JvmStatic
    fun toLowerCaseWithLocale(locale: Locale, event: String, s: String, loc: Locale, iSut: String): String {
        // Only s and loc are used. Lowering depends on the locale, so "I" becomes a dotless ı
        // under a Turkish locale.
        return s.toLowerCase(loc)
    }

    @JvmStatic
    fun concatThree(s: String, s1: String, s2: String): StringBuilder {
        // The builder is returned so the caller can keep appending to it.
        return StringBuilder(s).append(s1).append(s2)
    }

    @JvmStatic
    fun concatFlags(s: String, flag: Boolean, flag2: String, flag1: Boolean, encryptedName: String): StringBuilder {
        // The booleans are appended as "true" or "false".
        return StringBuilder(s).append(flag).append(flag2).append(flag1).append(encryptedName)
    }

    @JvmStatic
    fun createSubscriber(
        ms: io.grpc.CallOptions,
        connectionId: String?,
        subscriberOptions: io.grpc.CallOptions,
        origin: String?,
        storedSubscribers: c_2
    ): e_2 {
        // Only subscriberOptions and origin reach n1_2.l, and the returned object is built from
        // storedSubscribers alone.
        n1_2.l(subscriberOptions, origin)
        return e_2(storedSubscribers)
    }

    @JvmStatic
    fun wrapWithIndex(model: g6.m_2, id: Int): dagger.internal.Provider<*> {
        return oq.a_2.a(h_2(model, id))
    }

    @JvmStatic
    fun createFromDatePicker(
        other: com.google.android.material.datepicker.AdsRepository,
        newReferenceDateExtra: uq.b_2,
        model: String,
        id: String,
    ): io.grpc.CallOptions {
        // Only other is used, and the remaining arguments are ignored.
        return io.grpc.CallOptions(other)
    }

    @JvmStatic
    fun appendIntPairInPlace(l: Int, r: Int, lExpr: String, rExpr: String, sb: StringBuilder) {
        // Same output as appendIntPair, but nothing is returned.
        sb.append(lExpr)
        sb.append(l)
        sb.append(rExpr)
        sb.append(r)
    }

    @JvmStatic
    fun setConstantExpression(options: Expression.Companion, codec: ca0, dataAssembler: Expression<*>, schema: String) {
        options.constant(codec)
        yp_2(dataAssembler)
    }
}
