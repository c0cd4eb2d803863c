/*
 * Gathers several small, unrelated interface behaviours in one class, with `kind` choosing between
 * variants only in `place` and `layoutTick`, and no other state shared between methods. `resolve`
 * maps a weight and style onto the platform's default typefaces, `now` reads the wall clock, and
 * `createOutline` builds a rectangle outline from a size. The chart methods turn value lists into
 * flat line-segment coordinates, and `place` and `layoutTick` split a container between two rects
 * or size an axis tick. `attach` starts a listener at once, `onSuccess` updates
 * `FlowDefaults.state`, and the companion's `resolveEntry` reads a trailing arity from a class
 * name.
 */
package render

import android.graphics.Rect
import android.graphics.Typeface
import android.util.Base64
import android.view.Gravity

import app.chart.AxisBase
import app.chart.AxisCore
import app.chart.AxisModifierApi
import app.chart.AxisTickState
import app.chart.BarDrawingStrategy
import app.chart.LayoutCallback2
import app.chart.TextLabelState

import com.android.billingclient.api.b0
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.ixvevio.core.model.FloatValues

import dispatch.ListenerHost
import dispatch.ListenerRegistry
import dispatch.StartListener

import flowstate.FlowDefaults

import app.fonts.TypefaceResolver
import fonts.WeightSpec

import hooks.Hook

import kinds.KindWithArity
import kinds.NamedKind

import layout.Placement

import names.QualifiedName

import shapes.OutlineFactory
import shapes.RectOutline
import shapes.ShapeOutline

import timing.TimeSource

import units.ScreenScale
import units.TextDirection

import java.nio.charset.Charset

/**
 * `kind` selects the behaviour of `place`, `layoutTick` and `toString`.
 * The library roles that R8 merged into [LayoutHelper] (see there), moved here unchanged.
 */
class LayoutHelperLibraryRoles(
    @JvmField val kind: Int
) :
    TimeSource,
    OutlineFactory,
    Placement,
    ListenerRegistry,
    ListenerHost,
    TypefaceResolver,
    Hook,
    AppsFlyerRequestListener,
    BarDrawingStrategy,
    LayoutCallback2 {

    /**
     * Regular weight with style 0 returns `Typeface.DEFAULT` unchanged; any other pair is rebuilt
     * from flags. Bold means a weight value at or above `boldStart`, and italic means style
     * exactly 1, so `boldStart` with style 1 gives `BOLD_ITALIC`.
     */
    override fun resolve(weight: WeightSpec, style: Int): Typeface = when {
        style == 0 && weight == WeightSpec.regular -> Typeface.DEFAULT
        else -> {
            val bold = weight.value >= WeightSpec.boldStart.value
            val italic = style == 1
            when {
                bold && italic -> Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
                bold -> Typeface.defaultFromStyle(Typeface.BOLD)
                italic -> Typeface.defaultFromStyle(Typeface.ITALIC)
                else -> Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
    
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Direction and scale are not read; the outline depends on `size` alone.
     */
    override fun createOutline(size: Long, direction: TextDirection, scale: ScreenScale): ShapeOutline {
        return RectOutline(b0.a(0L, size))
    }

    /**
     * Nothing is held to release, because `attach` calls `onStart` right away instead of keeping
     * the listener.
     */
    override fun detach(listener: StartListener) {}

    /**
     * Each value becomes one horizontal segment of four floats (0, v, max, v). For example, values
     * [2, 5] with max 10 give [0,2,10,2, 0,5,10,5]. `setSize` is called before the writes so the
     * array is sized for count*4 floats.
     */
    public override fun addHorizontalLines(points: FloatValues, values: FloatValues, dataMaxValue: Int) {
        val count = values.size()
        points.setSize(count * 4)
        val pointsArray = points.getItemsArray()
        val valuesArray = values.getItemsArray()
        var sizeArrayIndex = 0
        for (valueIndex in 0 until count) {
            val valueWithIndex1 = valuesArray[valueIndex]
            pointsArray[sizeArrayIndex++] = 0f
            pointsArray[sizeArrayIndex++] = valueWithIndex1
            pointsArray[sizeArrayIndex++] = dataMaxValue.toFloat()
            pointsArray[sizeArrayIndex++] = valueWithIndex1
        }
    }

    public override fun place(
        firstWidth: Int, firstHeight: Int,
        secondWidth: Int, secondHeight: Int,
        firstRect: Rect,
        secondRect: Rect,
        container: Rect
    ) {
        // Kind 27 pins the first rect right and the second left, both filling the height. Kind 28
        // puts the first at the bottom and the second on top, both filling the width. Any other
        // kind gives both rects the whole container.
        when (this.kind) {
            27 -> {
                Gravity.apply(Gravity.RIGHT or Gravity.FILL_VERTICAL,
                    firstWidth, firstHeight, container, firstRect
                )
                Gravity.apply(Gravity.LEFT or Gravity.FILL_VERTICAL,
                    secondWidth, secondHeight, container, secondRect
                )
            }
            28 -> {
                Gravity.apply(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM,
                    firstWidth, firstHeight, container, firstRect
                )
                Gravity.apply(Gravity.FILL_HORIZONTAL or Gravity.TOP,
                    secondWidth, secondHeight, container, secondRect
                )
            }
            else -> {
                firstRect.set(container)
                secondRect.set(container)
            }
        }
    }

    /**
     * Adds every other gap between consecutive y positions as a segment from x 0 to `direction`,
     * with `minorTicks` deciding whether the first gap is taken. For y [a,b,c] with `minorTicks`
     * true, it adds (start,a) and (b,c); with false, it adds (a,b) and the closing (c,end).
     */
    public override fun addBandSegments(
        xPositions: FloatValues,
        yPositions: FloatValues,
        direction: Int,
        minorTicks: Boolean,
        parameters: AxisModifierApi
    ) {
        val axis = parameters as AxisBase
        var gridLinesHorizontalYCoord = axis.axisRect.height().toFloat()
        val reversed = (parameters as AxisCore).axisOptions.reversed
        val vertical = axis.isVertical()
        val mirrored = axis.isMirrored
        val basePoints2: Float
        // Chooses which edge the first segment starts from. When reversed xor (vertical !=
        // mirrored) holds, the start edge is 0 and the end edge is the rect height; otherwise the
        // two are swapped.
        if (reversed xor (vertical != mirrored)) {
            basePoints2 = gridLinesHorizontalYCoord
            gridLinesHorizontalYCoord = 0f
        } else {
            basePoints2 = 0f
        }
        var connectToAxis = minorTicks
        FloatArray(4).apply {
            set(0, 0f)
            set(2, direction.toFloat())
            for (i in 0 until yPositions.size()) {
                if (connectToAxis) {
                    set(1, if (i == 0) gridLinesHorizontalYCoord
                                            else yPositions.get(i - 1))
                    set(3, yPositions.get(i))
                    xPositions.add(this)
                }
                connectToAxis = !connectToAxis
            }
            // The flag is still set only when the last gap was skipped, so one closing segment
            // runs from the last y to the end edge.
            if (connectToAxis) {
                set(1, yPositions.get(yPositions.size() - 1))
                set(3, basePoints2)
                xPositions.add(this)
            }
        }
    }

    /**
     * Kind 27 insets the tick by the label's width on the left, and kind 28 by its height at the
     * bottom. Otherwise there are no insets and the size grows to fit the label, so tick 4 with
     * label height 12 gives 12.
     */
    public override fun layoutTick(tickSize: Int, label: TextLabelState, tick: AxisTickState) {
        when (this.kind) {
            27 -> {
                tick.run {
                    size = tickSize
                    leftInset = label.width
                    topInset = 0
                    rightInset = 0
                    bottomInset = 0
                }
            }
            28 -> {
                tick.run {
                    size = tickSize
                    bottomInset = label.height
                    rightInset = 0
                    topInset = 0
                    leftInset = 0
                }
            }
            else -> {
                tick.run {
                    size = Math.max(tickSize, label.height)
                    topInset = 0
                    leftInset = 0
                    rightInset = 0
                    bottomInset = 0
                }
            }
        }
    }

    public override fun onSuccess() { FlowDefaults.state.update(null, true) }
    public override fun onError(code: Int, message: String) {}
    
    override fun attach(listener: StartListener) { listener.onStart() }
    
    companion object {
        @JvmStatic
        public fun resolveEntry(
            packageFqName: QualifiedName,
            className: String
        ): KindWithArity? {
            // Takes the first `NamedKind` with an equal package whose prefix starts the class
            // name, compared case-sensitively. With prefix "Kind", "Kind12" gives arity 12, while
            // "Kind" alone or "Kind1a" gives null.
            NamedKind.values().firstOrNull {
                it.packageName == packageFqName && className.startsWith(it.classPrefix, false)
            }?.let { entry ->
                val suffix = className.substring(entry.classPrefix.length)
                // the rest of the class name must be a non-empty run of decimal digits
                if (suffix.length != 0) {
                    var arity = 0
                    for (ch in suffix) {
                        // A character outside '0' to '9' yields a value outside 0..9, which makes
                        // the whole lookup return null.
                        val digit = ch - '0'
                        if (digit < 0 || digit >= 10) return null
                        arity = arity * 10 + digit
                    }
                    return KindWithArity(entry, arity)
                }
            }
            return null
        }
    }    
}
