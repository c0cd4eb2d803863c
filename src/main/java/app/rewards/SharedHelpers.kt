/*
 * Static helpers for several unrelated tasks, plus three abstract callbacks that subclasses
 * implement and nothing here calls. Two Perks gRPC descriptors are built lazily under a lock on
 * SharedHelpers and cached in volatile fields. Other helpers merge collections into ordered sets
 * and decide whether an edge effect absorbs a fling. A group of helpers maintains v.n0_2 maps in
 * which each key holds either one value or a v.o0_2 set of values, and that single-or-set rule
 * must be kept by every helper that writes such a map. The remaining helpers turn a header value,
 * given either as seconds or as a date, into a delay in milliseconds, map a message category to
 * its icon, and drop null or placeholder scopes from a list.
 */
package app.rewards

import analytics.DateFormats
import android.graphics.Typeface
import android.os.Build
import android.widget.EdgeEffect
import app.selvovo.com.R
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.messages2.Category

public abstract class SharedHelpers {

    public abstract fun onStateChanged(state: Int)

    public abstract fun processRequest(request: u4.b_2, completerDeferred: `is`.a_2<Unit>): Any?

    public abstract fun applyTypeface(typeface: Typeface, adjustWidth: Boolean)

    public companion object {
        @JvmStatic
        public fun getTutorialCompletedMethod(): MethodDescriptor<OwnerType, EmptyResponse>? {
            // Same double-checked pattern as getAdViewedMethod, sharing the SharedHelpers class
            // lock with it.
            var local: MethodDescriptor<OwnerType, EmptyResponse>? = perksTutorialCompletedMethod
            if (local == null) {
                synchronized(SharedHelpers::class.java) {
                    local = perksTutorialCompletedMethod
                    if (local == null) {
                        local = MethodDescriptor.newBuilder<OwnerType, EmptyResponse>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                "tr_frontend.protocol.frontend.Perks",
                                "TutorialCompleted"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(OwnerType.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyResponse.getDefaultInstance()))
                            .build()
                        perksTutorialCompletedMethod = local
                    }
                }
            }
            return local
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun mergeCollections(existing: Collection<Any?>?, added: Collection<Any?>): Collection<Any?>? {
            // An empty addition returns existing as it is, even when existing is null.
            if (added.isEmpty()) {
                return existing
            }
            if (existing == null) {
                // The added collection is returned itself, not a copy.
                return added
            }
            // An existing LinkedHashSet is changed in place, so the caller's set grows.
            if (existing is LinkedHashSet<*>) {
                (existing as LinkedHashSet<Any?>).addAll(added)
                return existing
            }
            // Any other collection is copied, keeping its order with duplicates dropped. For
            // example, existing [a, b, a] plus added [c, b] gives {a, b, c}.
            val merged: LinkedHashSet<Any?> = LinkedHashSet(existing)
            merged.addAll(added)
            return merged
        }

        @JvmStatic
        public fun absorbFlingVelocity(
            edgeEffect: EdgeEffect,
            velocity: Float,
            factor: Float,
            scale: l2.c_2,
        ): Float {
            val flingThreshold: Double = (scale.w() * 386.0878F * 160.0F * 0.84F).toDouble()
            val adjustedVel: Double = (Math.abs(velocity) * 0.35F).toDouble()
            val friction: Double = z.h_2.a * flingThreshold
            val lnRatio: Double = Math.log(adjustedVel / friction)
            // Equals friction × (adjustedVel / friction)^(b / c), built through log and exp.
            val fading: Float = (Math.exp(z.h_2.b / z.h_2.c * lnRatio) * friction).toFloat()
            val sdkInt: Int = Build.VERSION.SDK_INT
            // Below API 31 the limit is 0, so absorption happens only when fading is not positive.
            val maxFade: Float = (if (sdkInt >= 31) ak.e_2.c(edgeEffect) else 0.0F) * factor
            // Returns the full velocity when the effect takes it, and 0 when the computed value is
            // above the limit.
            if (fading <= maxFade) {
                val pxVel: Int = ts.c_2.b(velocity)
                if (sdkInt >= 31) {
                    edgeEffect.onAbsorb(pxVel)
                    return velocity
                }
                // Before API 31, onAbsorb runs only on an effect that has finished, yet the
                // velocity is returned either way.
                if (edgeEffect.isFinished()) {
                    edgeEffect.onAbsorb(pxVel)
                }
                return velocity
            }
            return 0.0F
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun addScopeToMap(map: v.n0_2<Any, Any>, scope: Any, key: Any) {
            // A negative index means the scope is absent, and its bitwise complement is the slot
            // to write.
            val index: Int = map.i(scope)
            val absent: Boolean = index < 0
            val currentValue: Any? = if (absent) null else map.c[index]
            var finalValue: Any? = null
            // No entry stores the key alone. An existing set gains the key, and the same instance
            // (by identity) is kept as it is. A different single value is promoted to a new set
            // holding both, so an equal but distinct key makes a set of two.
            if (currentValue == null) {
                finalValue = key
            } else {
                val set: v.o0_2<Any>? = currentValue as? v.o0_2<Any>
                if (set != null) {
                    set.d(key)
                    finalValue = currentValue
                } else if (currentValue === key) {
                    finalValue = currentValue
                } else {
                    val newSet: v.o0_2<Any> = v.o0_2<Any>()
                    newSet.d(currentValue)
                    newSet.d(key)
                    finalValue = newSet
                }
            }
            if (absent) {
                // Writes straight into the key and value arrays at the insertion slot given by i.
                map.b[index.inv()] = scope
                map.c[index.inv()] = finalValue
            } else {
                map.c[index] = finalValue
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun removeScopeFromAll(scope: v.n0_2<Any, Any>, key: Any) {
            val metadata: LongArray = scope.a
            // The last metadata word is never read; the loop ends at size - 2.
            val startIndex: Int = metadata.size - 2
            if (startIndex >= 0) {
                var i: Int = 0
                while (true) {
                    var value: Long = metadata[i]
                    // Skip groups of eight slots that hold no entries
                    val shifted: Long = (value.inv() shl 7) and value and -0x7f7f7f7f7f7f7f80L
                    if (shifted != -0x7f7f7f7f7f7f7f80L) {
                        // This gives 8 bytes for every word before startIndex and 7 for the word
                        // at startIndex. For example, 3 metadata words give startIndex 1, so word
                        // 0 scans 8 slots and word 1 scans 7 and then stops.
                        val bitPos: Int = (i - startIndex).inv()
                        val compactMask: Int = bitPos ushr 31
                        val bytePos: Int = 8 - compactMask
                        for (byteIdx in 0 until bytePos) {
                            val byteVal: Long = value and 0xffL
                            // A byte below 128 marks a slot that holds an entry; its index is the
                            // word index × 8 plus the byte position.
                            if (byteVal < 128L) {
                                val slot: Int = (i shl 3) + byteIdx
                                val slotKey: Any? = scope.b[slot]
                                val entry: Any? = scope.c[slot]
                                // For a set, the key is removed and the slot is dropped when b()
                                // on the set returns true; a single value is dropped only when it
                                // is the key itself.
                                val shouldRemove: Boolean = if (entry is v.o0_2<*>) {
                                    (entry as v.o0_2<Any>).l(key)
                                    entry.b()
                                } else entry === key
                                if (shouldRemove) scope.l(slot)
                            }
                            value = value shr 8
                        }
                        // Reached only after the word at startIndex, which ends the walk.
                        if (bytePos != 8) break
                    }
                    if (i == startIndex) return
                    i++
                }
            }
        }

        @JvmStatic
        public fun parseElapsedMillis(fallback: Long, header: String?): Long? {
            if (header == null) {
                return null
            }
            var trimmed: String? = header.trim()
            if (trimmed == null || trimmed.length <= 0) {
                trimmed = null
            }
            // Null, empty or whitespace-only headers give null.
            val cleaned: String = trimmed ?: return null
            val asLong: Long? = cleaned.toLongOrNull()
            if (asLong != null) {
                val rawVal: Long = asLong
                // A number is read as seconds. The upper bound keeps the multiplication by 1000
                // inside Long, so "120" gives 120000, and a negative number or anything above the
                // bound gives null.
                return if (rawVal in 0..9223372036854775L) rawVal * 1000L else null
            }
            val formats: List<String> = DateFormats.formats
            var matched: Long? = null
            for (format in formats) {
                // Each pattern is tried in order with a US locale, GMT and strict parsing; the
                // first one that parses wins, and a ParseException moves on to the next pattern.
                val dateFormat: DateFormat = SimpleDateFormat(format, Locale.US)
                val gmtTimeZone: TimeZone = TimeZone.getTimeZone("GMT")
                dateFormat.setTimeZone(gmtTimeZone)
                dateFormat.isLenient = false
                try {
                    val date: Date? = dateFormat.parse(cleaned)
                    if (date != null) {
                        matched = date.getTime()
                        break
                    }
                } catch (e: ParseException) {
                    continue
                }
            }
            val scheduledTime: Long = matched ?: return null
            // The delay is measured from fallback. For example, a parsed time 30 seconds after
            // fallback gives 30000, and a time earlier than fallback gives null.
            val delayMs: Long = scheduledTime - fallback
            return if (delayMs >= 0) delayMs else null
        }

        @JvmStatic
        public fun getMessageIconRes(category: Category?): Int {
            // The when is exhaustive over the enum and null, so a new Category constant stops this
            // from compiling until it gets a mapping.
            return when (category) {
                Category.DEAL_AUTO_CLOSED -> R.drawable.ic_message_deal_auto_close
                Category.AUCTION -> R.drawable.ic_message_market
                Category.AUCTION_OWN_MOVED -> R.drawable.ic_message_market
                Category.ACHIEVEMENT -> R.drawable.ic_message_achievement
                Category.TEXT -> R.drawable.ic_message_text
                Category.TOURNAMENT -> R.drawable.ic_message_tournament
                Category.DEAL -> R.drawable.ic_message_market
                Category.SPIN -> R.drawable.ic_message_market
                Category.REDEEM_CODE -> R.drawable.ic_message_text
                Category.TRADE_CATEGORY, Category.TOURNAMENT_CATEGORY, Category.MARKET_CATEGORY, Category.INVEST_EMPIRE_CATEGORY -> R.drawable.ic_message_text
                null -> R.drawable.ic_message_text
            }
        }

        @JvmStatic
        public fun getAdViewedMethod(): MethodDescriptor<RewardRequest, RewardTypeRequest>? {
            var local: MethodDescriptor<RewardRequest, RewardTypeRequest>? = perksAdViewedMethod
            if (local == null) {
                synchronized(SharedHelpers::class.java) {
                    local = perksAdViewedMethod
                    if (local == null) {
                        local = MethodDescriptor.newBuilder<RewardRequest, RewardTypeRequest>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                "tr_frontend.protocol.frontend.Perks",
                                "AdViewed"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(RewardRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(RewardTypeRequest.getDefaultInstance()))
                            .build()
                        perksAdViewedMethod = local
                    }
                }
            }
            return local
        }

        @JvmStatic
        public fun filterActiveScopes(scopes: ArrayList<ru.o_2?>): iv.l_2<ru.o_2> {
            val filtered: iv.l_2<ru.o_2> = iv.l_2<ru.o_2>()
            for (element in scopes) {
                val instance: ru.o_2? = element
                // Both null entries and the ru.n_2.b instance (matched by identity) are skipped,
                // and the order of the rest is kept.
                if (instance == null || instance === ru.n_2.b) continue
                filtered.add(instance)
            }
            return filtered
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun removeScopeEntry(scope: v.n0_2<Any, Any>, key: Any, value: Any): Boolean {
            val scopeValue: Any? = scope.d(key)
            if (scopeValue == null) {
                return false
            }
            // Returns whether the value was removed. A set loses the value, and the key goes too
            // when b() returns true after a removal.
            if (scopeValue is v.o0_2<*>) {
                val removed: Boolean = (scopeValue as v.o0_2<Any>).l(value)
                if (removed && scopeValue.b()) {
                    scope.k(key)
                }
                return removed
            } else {
                // A single value matches by equals here, while addScopeToMap and
                // removeScopeFromAll match by identity.
                if (scopeValue == value) {
                    scope.k(key)
                    return true
                }
                return false
            }
        }

        @JvmStatic
        public fun createEmptyScopeMap(): v.n0_2<Any, Any> {
            // Each call returns a new, empty map.
            return v.n0_2<Any, Any>()
        }

        @Volatile
        @JvmField
        public var perksAdViewedMethod: MethodDescriptor<RewardRequest, RewardTypeRequest>? = null

        // Filled once by getTutorialCompletedMethod and read without a lock afterwards.
        @Volatile
        @JvmField
        public var perksTutorialCompletedMethod: MethodDescriptor<OwnerType, EmptyResponse>? = null
    }
}
