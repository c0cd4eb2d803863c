/*
 * Runs one of five deferred jobs, chosen by the integer kind and performed on target after casting
 * it to the type that job expects, so a mismatched pair fails with ClassCastException only when
 * run executes. Kind 0 collapses a chart fragment's arrow, and kind 1 diffs the semantics tree
 * against the last snapshot, reporting removed nodes and changed text. Kind 2 recreates an
 * activity, taking a reflective path below SDK 28, and kind 3 loads an emoji font and reports the
 * result to the loader's listener. Every other kind requests a layout pass on a
 * ViewPagerFixedSizeLayout.
 */
package app.chart5

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Trace
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import capture.ChangeKind
import capture.SemanticsChange
import capture.SemanticsTracker
import app.shop.CodecFactory
import com.bumptech.glide.e_2
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import compat.CompatHolder
import emoji.FontLoadTask
import io.grpc.internal.f3_2
import java.lang.reflect.Method
import maps.MapErrors
import platform.NodeSnapshot
import recreate.ActivityRecreateHelper
import recreate.RecreateCallbacks
import semantics.SemanticsKeys
import app.analytics4.ShopController
import app.challenge3.TraceUtils
import app.ledger.FontUtils

/**
 * kind and target are fixed at construction, so one instance always performs the same job, and
 * posting it again repeats that job on the same target.
 */
class DeferredAction(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as ProChartFragment).setArrowExpanded(expand = false)
            }

            1 -> {
                (target as SemanticsTracker).apply {
                    // When the tracker is disabled, the whole pass is skipped and pendingUpdate
                    // keeps its value.
                    if (isEnabled()) {
                        owner.measureAndLayout(true)
                        // oldNames holds the snapshot from the previous pass. Each ID missing from
                        // the current map is queued as VIEW_DISAPPEAR, and changeSignal is offered
                        // one Unit per such ID.
                        oldNames.forEachKey { id ->
                            if (!currentMap().containsKey(id)) {
                                pending += SemanticsChange(id, level, ChangeKind.VIEW_DISAPPEAR, null)
                                changeSignal.offer(Unit)
                            }
                        }
                        // walk runs after the disappearance check and before currentMap is read
                        // again into current, so the text comparison below sees the map as it
                        // stands after the walk.
                        walk(owner.semanticsOwner.rootNode, root)
                        val current = currentMap()
                        current.forEachKey { key ->
                            val oldEntry = oldNames[key]
                            // Each key iterated is expected to have a value; a missing one throws
                            // the error built by MapErrors.noSuchElement.
                            val node = current[key]?.node
                                ?: throw MapErrors.noSuchElement("no value for specified key")
                            val id = node.id
                            val config = node.config
                            // A node with no previous snapshot reports its first TargetKey value
                            // whenever the key is present. A known node reports only when the
                            // first value differs, so old Buy and new Sell gives one notification
                            // and equal values give none.
                            if (oldEntry == null) {
                                config.props.forEachKey { propKey ->
                                    if (propKey == SemanticsKeys.TargetKey) {
                                        notifyTextChanged(id, e_2.h(config, SemanticsKeys.TargetKey)?.firstOrNull().toString())
                                    }
                                }
                            } else {
                                config.props.forEachKey { propKey ->
                                    if (propKey == SemanticsKeys.TargetKey) {
                                        val oldName = e_2.h(oldEntry.config, SemanticsKeys.TargetKey)?.firstOrNull()
                                        val newName = e_2.h(config, SemanticsKeys.TargetKey)?.firstOrNull()
                                        if (oldName != newName) notifyTextChanged(id, newName.toString())
                                    }
                                }
                            }
                        }
                        // The snapshot is rebuilt from scratch, so the next pass compares against
                        // exactly this pass's nodes and no longer holds the ones reported as gone.
                        oldNames.clear()
                        currentMap().forEach { key, value -> oldNames.put(key, NodeSnapshot(value.node, currentMap())) }
                        root = NodeSnapshot(owner.semanticsOwner.rootNode, currentMap())
                        // Cleared last, once oldNames and root reflect the new tree.
                        pendingUpdate = false
                    }
                }
            }

            2 -> {
                val activity = target as Activity
                // A finishing activity is left alone, with no recreate and no callbacks
                // registered.
                if (!activity.isFinishing) {
                    val mH: Handler = ActivityRecreateHelper.mainHandler
                    val mRelaunchMethod: Method? = ActivityRecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Levels 26 and 27 require the relaunch method, and each level below 28
                        // also requires at least one of the two stop methods. For example, on SDK
                        // 27 with relaunchMethod null the condition is false and the plain
                        // recreate below runs.
                        if ((sdk != 26 && sdk != 27 || mRelaunchMethod != null) &&
                            (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                val token = ActivityRecreateHelper.tokenField[activity]
                                // A null token, or a null value from mainThreadField, also falls
                                // through to the plain recreate.
                                if (token != null) {
                                    val mInstrumentation = ActivityRecreateHelper.mainThreadField[activity]
                                    if (mInstrumentation != null) {
                                        val application = activity.application
                                        val newCallback = RecreateCallbacks(activity)
                                        // The callbacks object is registered before the relaunch
                                        // starts. The finally block posts a second message
                                        // carrying the application and the same callbacks, so that
                                        // message is posted even if the relaunch call throws.
                                        application.registerActivityLifecycleCallbacks(newCallback)
                                        mH.post(f3_2(newCallback, false, token, 16))
                                        try {
                                            // API 26/27 relaunch the activity through the activity thread directly
                                            if (sdk == 26 || sdk == 27) {
                                                // The condition above guarantees mRelaunchMethod is
                                                // non-null on these two levels, which is what makes
                                                // the !! hold.
                                                mRelaunchMethod!!.invoke(mInstrumentation, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            mH.post(f3_2(application, false, newCallback, 17))
                                        }
                                        // Returning here skips the fallback recreate, so a
                                        // successful reflective path recreates the activity only
                                        // once.
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        // Reached when the reflective path is unavailable, when a field read
                        // returns null, or when any Throwable is caught from that path. An
                        // exception from invoke therefore still posts the second message and then
                        // ends in a normal recreate here.
                        activity.recreate()
                    }
                }
            }

            3 -> {
                val loader = target as FontLoadTask
                // The listener is checked under the lock, and with no listener the font is never
                // fetched.
                synchronized(loader.lock) {
                    loader.listener ?: return
                }
                try {
                    val fontInfo = loader.fetchFonts()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result code becomes an exception that the catch below turns
                    // into onError.
                    if (resultCode != 0) { throw RuntimeException("fetchFonts result is not OK. ($resultCode)")}
                    val controller = try {
                        // Trace sections are begun and ended in nested order inside finally
                        // blocks, so each beginSection gets its endSection even when a step
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            CompatHolder.creator.createFromFonts(loader.context, arrayOf(fontInfo), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontUtils.mapFileUri(loader.context, fontInfo.uri)
                        // A null buffer or null typeface is treated as a failure and goes to
                        // onError.
                        if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            ShopController(typeface, CodecFactory.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The listener is read again under the lock rather than reused from the first
                    // check, and a null listener means the result is dropped.
                    synchronized(loader.lock) { loader.listener?.onSuccess(controller) }
                    // An exception from onSuccess is also caught below and reported through
                    // onError before finish is called.
                    loader.finish()
                } catch (error: Throwable) {
                    synchronized(loader.lock) { loader.listener?.onError(error) }
                    loader.finish()
                }
            }

            else -> {
                (target as ViewPagerFixedSizeLayout).requestLayout()
            }
        }
    }
}
