/*
 * One class plays several library callbacks, and only onLayout reads type, splitting 0 from every
 * other value, so the 20 and 27 set by the secondary constructors act alike there. The companion
 * needs no instance: computeIndicatorBounds turns a tab child into a rect, and
 * updateIndicatorBounds blends two such rects for the tab indicator. The locale, label and SQLite
 * methods build fresh objects on each call and keep no state between calls.
 */
package app.chart

// AppHelpers' library roles (R8 merged them into the app's one-int helper): the tab indicator, the
// locale list, the chart labels and cursor, the SQLite open helper, the inset layout, the series colour
// and the scroll callbacks, and the nav back-stack entry; moved unchanged out of AppHelpers.kt, out of
// the build: the real libraries serve them and no app code builds them through AppHelpers.

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import app.base.contract.CursorFactory
import app.base.contract.Component
import app.base.contract.InstallReferrerHandler
import app.chart.format.UpdatableLabelProvider
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import app.hittest.BandHitTest
import app.insets.InsetsListener
import androidx.lifecycle.r_2
import authtasks.FirebaseListener
import chart.series.tooltip.SeriesColorProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import locale.LocaleList2
import locale.LocaleListItem
import locale.LocaleListProvider
import tabs.ContentView
import scrolling.ScrollListener
import interpolation.InterpolationUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import levelprogress.EmailPatterns
import localization.LocalizationManager
import navigation.BackStackEntry
import navigation.NavDestination
import navigation.NavOptions2
import repository.AuthRepository
import sqlite.FrameworkSQLiteOpenHelper
import storage.StorageManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.l0_2

class AppHelpersLibraryRoles(val type: Int) :
    LayoutCallback, LocaleListProvider, CursorFactory, InsetsListener, ScrollListener,
    UpdatableLabelProvider, SeriesColorProvider {

        /**
         * Sets type 27, which onLayout treats like any other non-zero type.
         */
        constructor(storageManager: StorageManager, samWithReceiverResolvers: l0_2) : this(27) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Sets type 20, so onLayout takes the same non-zero branch as it does for 27.
     */
    constructor() : this(20) {
        PointF()
        PointF()
    }

    companion object {
        /**
         * Returns an empty RectF for a null child. For a ContentView, when the layout's F is
         * false, it returns a rect centred on the child that is as tall as the content and at
         * least as wide as n_2.a's value for 24. Otherwise it returns the child's own frame in its
         * parent's coordinates.
         */
        @JvmStatic
        fun computeIndicatorBounds(
            tabLayout: TabLayout,
            child: View?,
        ): RectF {
            if (child == null) {
                return RectF()
            } else {
                if (!tabLayout.F) {
                    if (child is ContentView) {
                        val childView = child
                        val maxLabelWidth: Int = childView.contentWidth
                        val labelHeight = childView.contentHeight
                        val minIndicatorWidth =
                            com.google.android.material.internal.n_2.a(
                                childView.context, 24
                            ).toInt()
                        // With contentWidth 40 and a minimum of 48, desiredWidth is 48. A child
                        // spanning 100..200 across and 0..60 down has its centre at (150, 30), and
                        // with contentHeight 20 the rect runs from 126,20 to 174,40.
                        val desiredWidth = if (maxLabelWidth < minIndicatorWidth) minIndicatorWidth else maxLabelWidth
                        // Despite its name, childRight holds the child's horizontal centre,
                        // childBottom (next line) its vertical centre, and widthSpec below half
                        // the width.
                        val childRight = (childView.left + childView.right) / 2
                        val childBottom = (childView.top + childView.bottom) / 2
                        val widthSpec = desiredWidth / 2
                        // Integer halving drops a pixel on odd sizes: a contentHeight of 21 gives
                        // 10 above and 10 below the centre, 20 in all.
                        val topSpec = childBottom - labelHeight / 2
                        val bottomSpec = childBottom + labelHeight / 2
                        val leftSpec = childRight - widthSpec
                        val rightSpec = childRight + widthSpec
                        return RectF(
                            leftSpec.toFloat(),
                            topSpec.toFloat(),
                            rightSpec.toFloat(),
                            bottomSpec.toFloat()
                        )
                    }
                }
                // Reached when the layout's F is true or the child is not a ContentView.
                val childLeft = child.left.toFloat()
                val childTop = child.top.toFloat()
                val childRight = child.right.toFloat()
                val childBottom = child.bottom.toFloat()
                return RectF(
                    childLeft,
                    childTop,
                    childRight,
                    childBottom
                )
            }
        }


        /**
         * Passes a fresh random UUID string on each call, so no two calls pass the same one; the
         * final argument is always null.
         */
        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: r_2,
            viewModel: NavOptions2?,
        ): BackStackEntry {
            return BackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                UUID.randomUUID().toString(),
                null
            )
        }
    }

    private fun discard(value: Any?) {}

    /**
     * Builds a new one-item list on every read from the JVM default locale at that moment, so a
     * changed default shows on the next read.
     */
    override val localeList: LocaleList2
        get() = LocaleList2(
            listOf(
                LocaleListItem(Locale.getDefault())
            )
        )

    override fun parseLocale(tag: String): Locale {
        val locale = Locale.forLanguageTag(tag)
        // A tag written with underscores, such as en_US, has no well-formed language subtag, so
        // forLanguageTag gives the undetermined locale, whose tag is und. It is logged and still
        // returned, not thrown.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + tag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Groups the integer part in threes and keeps up to four decimals, using LocalizationManager's
     * current locale symbols. For example, 1234567.891234 gives 1,234,567.8912 with English
     * symbols and 1.234.567,8912 with German, and 5.0 gives 5. Each call builds its own
     * DecimalFormat, so no formatter is shared between threads.
     */
    override fun formatLabel(value: Double): CharSequence {
        val locale = LocalizationManager.currentLocale()
        val symbols = DecimalFormatSymbols(locale)
        return DecimalFormat("###,##0.####", symbols).format(value)
    }

    /**
     * Uses the same pattern and locale as formatLabel, so a cursor value reads exactly like its
     * axis label.
     */
    override fun formatCursorLabel(value: Double): CharSequence {
        val locale = LocalizationManager.currentLocale()
        val symbols = DecimalFormatSymbols(locale)
        return DecimalFormat("###,##0.####", symbols).format(value)
    }

    override fun update(axis: AxisApi) {
        axis as LabelApi
    }

    /**
     * Builds a new FrameworkSQLiteOpenHelper on each call from the configuration's fields, passing
     * context and env first. A field of another type fails its cast with ClassCastException.
     */
    override fun openCursor(configuration: InstallReferrerHandler): Component {
        val context = configuration.context as Context
        val name = configuration.env as String

        return FrameworkSQLiteOpenHelper(
            context,
            name,
            configuration.enqueuer as androidx.appcompat.app.j,
            configuration.pending,
            configuration.connecting
        )
    }

    override fun onLayout(
        gravity: CategorySelectedEvent,
        innerSize: CalnoTixEvent,
        out: Rect,
        inner: Rect,
        dst: Rect
    ) {
        // Places inner from innerSize and out from gravity's width and height inside dst, with
        // Gravity.apply writing each result. Type 0 uses one pair of gravity flags, and every
        // other type, 20 and 27 included, uses the other pair. Neither result feeds the other, so
        // their order does not matter.
        when (this.type) {
            0 -> {
                Gravity.apply(117, innerSize.width, innerSize.height, dst, inner)
                Gravity.apply(115, gravity.width, gravity.height, dst, out)
            }
            else -> {
                Gravity.apply(87, innerSize.width, innerSize.height, dst, inner)
                Gravity.apply(55, gravity.width, gravity.height, dst, out)
            }
        }
    }

    override fun getSeriesColor(hitTest: BandHitTest): Int {
        return hitTest.seriesIndex
    }

    override fun onScrollProgress(position: Int, min: Int, max: Int, progress: Int) {
        // noop
    }

    override fun onScrollLimit(position: Int, min: Int, max: Int, isEdgeLimit: Boolean) {
        // noop
    }

    /**
     * Moves the indicator's left and right edges from start's bounds toward end's by fraction and
     * keeps its top and bottom. A null start or end counts as an empty rect at 0, and edges are
     * truncated to Int before blending. With start 126..174, end 226..274 and fraction 0.5, the
     * edges become 176..224.
     */
    fun updateIndicatorBounds(
        tabLayout: TabLayout,
        start: View?,
        end: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        val startBounds = computeIndicatorBounds(tabLayout, start)
        val endBounds = computeIndicatorBounds(tabLayout, end)
        val leftNew = InterpolationUtils.lerp(startBounds.left.toInt(), endBounds.left.toInt(), fraction)
        val rightNew = InterpolationUtils.lerp(startBounds.right.toInt(), endBounds.right.toInt(), fraction)
        indicator.setBounds(leftNew, indicator.bounds.top, rightNew, indicator.bounds.bottom)
    }
}
