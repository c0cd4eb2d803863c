/*
 * Gathers static helpers that other code calls without an instance. They resolve styled attributes
 * into pixel sizes, drawables and color state lists, preferring AppCompat loading, and locate
 * DataStore files. They also schedule a periodic analytics upload through WorkManager, classify a
 * gRPC purchase error, relativize qualified names, and lazily build two gRPC method descriptors
 * for the DailyBonuses service. The descriptor getters share the two volatile fields and lock on
 * the class object, so each descriptor is built on first use and then reused. The abstract
 * instance part only fixes a start/stop lifecycle for subclasses.
 */
package app.rewards

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.compose.runtime.AnalyticsHelper
import app.analytics4.EventCode
import app.util.Utils
import com.eduscope.internal.work.AnalyticsUploadWorker
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.protobuf.lite.ProtoLiteUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Subclasses must supply onStart and onStop, while isEnabled reports false and reset does nothing
 * unless overridden.
 */
abstract class AppUtils2 {
    open fun isEnabled(): Boolean = false
    abstract fun onStart()
    abstract fun onStop()
    open fun reset() {}

    companion object {
        /**
         * Holds the DailyBonuses List descriptor and stays null until the first call to
         * getDailyBonusesListMethod. It is volatile so that a descriptor published under the lock
         * is seen by threads that read it without locking.
         */
        @Volatile
        @JvmField
        var dailyBonusesListMethod: MethodDescriptor<OwnerRequest, BonusProgress>? = null
        
        /**
         * Holds the TakeBonus descriptor, filled by getTakeBonusMethod under the same publish rule
         * as the field above.
         */
        @Volatile
        @JvmField
        var takeBonusMethod: MethodDescriptor<BonusClaimRequest, RewardsContainer>? = null
        /**
         * Reads a dimension that may be either a direct value or a reference to a theme attribute,
         * and returns defValue when neither resolves.
         */
        @JvmStatic
        fun resolveDimensionPixelSize(ctx: Context, a: TypedArray, index: Int, defValue: Int): Int {
            val tv = TypedValue()
            // TYPE_ATTRIBUTE means the entry points at a theme attribute, so tv.data holds that
            // attribute id and must be resolved against the context theme; a plain dimension falls
            // through to the direct read below.
            if (a.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                val ta = ctx.theme.obtainStyledAttributes(intArrayOf(tv.data))
                val v = ta.getDimensionPixelSize(0, defValue)
                // The temporary styled array is recycled before returning so it goes back to the
                // framework pool.
                ta.recycle()
                return v
            }
            return a.getDimensionPixelSize(index, defValue)
        }
        /**
         * For a resource id this prefers AppCompatResources, so vector drawables load through
         * AppCompat. A zero id or a null result falls back to the TypedArray's own getDrawable.
         */
        @JvmStatic
        fun resolveDrawable(ctx: Context, a: TypedArray, index: Int): Drawable? {
            if (a.hasValue(index)) {
                val resId = a.getResourceId(index, 0)
                if (resId != 0) {
                    val d = AppCompatResources.getDrawable(ctx, resId)
                    if (d != null) return d
                }
            }
            return a.getDrawable(index)
        }
        /**
         * Uses the same fallback order as resolveDrawable, applied to color state lists.
         */
        @JvmStatic
        fun resolveColorStateList(ctx: Context, a: TypedArray, index: Int): ColorStateList? {
            if (a.hasValue(index)) {
                val resId = a.getResourceId(index, 0)
                if (resId != 0) {
                    val csl = AppCompatResources.getColorStateList(ctx, resId)
                    if (csl != null) return csl
                }
            }
            return a.getColorStateList(index)
        }
        /**
         * Builds filesDir/datastore/<fileName> from the application context, so any context yields
         * the same path; for example, "bonus.pb" gives files/datastore/bonus.pb. Nothing is
         * created on disk here.
         */
        @JvmStatic
        fun getDataStoreFile(ctx: Context, fileName: String): File {
            val dir = File(ctx.applicationContext.filesDir, "datastore/$fileName")
            return dir
        }
        /**
         * Mirrors resolveColorStateList for a TintTypedArray holder instead of a TypedArray.
         */
        @JvmStatic
        fun resolveColorStateListFromHolder(ctx: Context, h: TintTypedArray, index: Int): ColorStateList? {
            if (h.hasValue(index)) {
                val resId = h.getResourceId(index, 0)
                if (resId != 0) {
                    val csl = AppCompatResources.getColorStateList(ctx, resId)
                    if (csl != null) return csl
                }
            }
            return h.getColorStateList(index)
        }
        /**
         * Registers the upload worker under a fixed unique name. With UPDATE, an already-enqueued
         * periodic request gets its spec replaced, so repeated calls do not stack duplicate
         * uploads.
         */
        @JvmStatic
        fun scheduleAnalyticsUpload(context: Context, logger: AnalyticsHelper) {
            try {
                // Upload runs only while a network connection is available. With a 6-hour interval
                // and a 1-hour flex, each run may start in the last hour of its period, for
                // example between hours 5 and 6.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // Runs every 6 hours with a 1 hour flex window
                val uploadWork = PeriodicWorkRequest.Builder(
                    AnalyticsUploadWorker::class.java, 6L, TimeUnit.HOURS, 1L, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build()
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "com.eduscope.analytics.upload.periodic",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    uploadWork)
                // On success, any earlier schedule-failure event is cleared, so that flag reflects
                // only the latest attempt.
                Utils.clearEvent(logger, EventCode.BACKGROUND_WORK_SCHEDULE_FAILED)
                logger.logDebug { "" }
            } catch (t: RuntimeException) {
                // Only RuntimeException is caught. The failure is recorded as an event, with its
                // message in debug logs, and the caller receives no signal.
                logger.logEvent(EventCode.BACKGROUND_WORK_SCHEDULE_FAILED)
                logger.logDebug { t.toString() }
            }
        }
        /**
         * Spacer has no content of its own, so the drawn area's size comes entirely from modifier;
         * content runs in the draw phase behind it.
         */
        @Composable
        @JvmStatic
        fun drawContentLayout(modifier: Modifier, content: DrawScope.() -> Unit) {
            Spacer(modifier.drawBehind(content))
        }
        /**
         * Returns true only for a gRPC StatusException with code ABORTED whose description
         * contains the sandbox purchase phrase in any letter case. Any other throwable, any other
         * code or a null description gives false.
         */
        @JvmStatic
        fun isSandboxPurchaseError(e: Throwable): Boolean {
            if (e is StatusException) {
                val status = e.status
                if (status.code == Status.Code.ABORTED) {
                    val description = status.description
                    if (description != null) {
                        if (description.contains("Cannot purchase from sandbox", ignoreCase = true)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        @JvmStatic
        fun isLargeFontScale(ctx: Context): Boolean {
            // The threshold is inclusive: a fontScale of 1.3 returns true, and 1.15 returns false.
            return ctx.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Uses double-checked lazy init: the volatile field is read once without the lock. Only
         * when it is null does the thread lock on the class, re-read and build, so concurrent
         * first callers get the same instance.
         */
        @JvmStatic
        fun getDailyBonusesListMethod(): MethodDescriptor<OwnerRequest, BonusProgress> {
            val value = dailyBonusesListMethod
            if (value == null) {
                synchronized(app.rewards.AppUtils2::class.java) {
                    val current = dailyBonusesListMethod
                    if (current != null) return current
                    // Builds a unary descriptor for the DailyBonuses List method, marshalling with
                    // protobuf-lite parsers taken from each message's default instance.
                    val builder = MethodDescriptor.newBuilder<OwnerRequest, BonusProgress>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
                        "tr_frontend.protocol.frontend.DailyBonuses",
                        "List"
                    ))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
                        OwnerRequest.getDefaultInstance()
                    ))
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
                        BonusProgress.getDefaultInstance()
                    ))
                    // Assignment happens inside the lock, so later unlocked reads of the volatile
                    // field see the finished descriptor.
                    return builder.build().also { dailyBonusesListMethod = it }
                }
            }
            return value
        }

        /**
         * Follows the same pattern and uses the same class lock as getDailyBonusesListMethod, so
         * the first builds of the two getters never run at once.
         */
        @JvmStatic
        fun getTakeBonusMethod(): MethodDescriptor<BonusClaimRequest, RewardsContainer> {
            val value = takeBonusMethod
            if (value == null) {
                synchronized(app.rewards.AppUtils2::class.java) {
                    val current = takeBonusMethod
                    if (current != null) return current
                    // Describes a unary TakeBonus call that takes a BonusClaimRequest and returns
                    // a RewardsContainer.
                    val builder = MethodDescriptor.newBuilder<BonusClaimRequest, RewardsContainer>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
                        "tr_frontend.protocol.frontend.DailyBonuses",
                        "TakeBonus"
                    ))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(
                        BonusClaimRequest.getDefaultInstance()
                    ))
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
                        RewardsContainer.getDefaultInstance()
                    ))
                    return builder.build().also { takeBonusMethod = it }
                }
            }
            return value
        }

        /**
         * Strips prefix from className; for example, a.b.C under a.b gives C. An equal name gives
         * the root name, and a root prefix or a name outside the prefix returns className
         * unchanged.
         */
        @JvmStatic
        fun relativizeClassName(className: FqName, prefix: FqName): FqName {
            if (className != prefix && !prefix.isRoot) {
                val className2 = className.asString()
                val asString = prefix.asString()
                // The dot check rejects names that merely share leading characters. For prefix a.b
                // and class a.bc.D, startsWith passes but index 3 holds 'c', so the name is
                // returned as is.
                if (!className2.startsWith(asString, false) || className2[asString.length] != '.') {
                    return className
                }
            }
            if (!prefix.isRoot) {
                return if (className == prefix) {
                    FqName.ROOT
                } else {
                    val className2 = className.asString()
                    // Skips the prefix string plus its trailing dot.
                    FqName(className2.substring(prefix.asString().length + 1))
                }
            }
            return className
        }
    }
}
