/*
 * Draws a progress widget for each thing, placed by scaling its position from a 490 by 565
 * reference layout into the view's actual size, and animates progress when the map of things is
 * replaced. Assigning things keeps the old map, rebuilds the rectangles and restarts a 1.6 second
 * animator. While the animator runs, drawThing moves each thing's progress from its old level and
 * amount toward the new ones through Levels.locate and the thingLevels table. onDraw draws the
 * unfocused things first, then a tint and the focused thing on top. Touches go to a
 * GestureDetector built with OverlayTapListener.
 */
package app.selvovo.com.presentation.dordevo.realestate.inside

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withSave
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityThing
import app.city.Thing
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.geo.Dimensions
import levelprogress.Levels
import app.payments.ThingProgressDrawer
import tutorial.OverlayTapListener

class ThingsOverlayView(context: Context, set: AttributeSet?) : View(context, set, 0) {

    init {
        // Resources are looked up here but not kept
        context.getDrawable(R.drawable.thing_lvl)
        context.getDrawable(R.drawable.thing_max_lvl)
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimensionPixelOffset(R.dimen._11sdp).toFloat()
            typeface = FontLoader.getFont(context, R.font.rubik_semibold)
            color = Color.WHITE
        }
    }

    private val overlayColor = Color.parseColor("#CCE9F2FF")

    var things = emptyMap<Thing, CityThing>()
        set(value) {
            // An equal map is ignored. Otherwise the old map is kept as previousThings before the
            // new one is stored, so the animation can start from the old values.
            if (field == value) return
            previousThings = field
            field = value
            recomputeRects()
            animator.start()
        }

    var thingLevels: List<Dimensions> = emptyList()

    var focusedThing: Thing? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The keys come from things and the sizes from the view's size. Before layout the width and
     * height are 0, so every rect collapses to a point until onSizeChanged recomputes them.
     */
    private var thingRects = emptyMap<Thing, Rect>()
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * A view 980 px wide gives xRatio 2, so a thing at x 100 is centered at 200 px.
     */
    private val xRatio
        get() = width / 490f
    private val yRatio
        get() = height / 565f

    @Suppress("MagicNumber")
    fun recomputeRects() {
        // Each rect is 100 by 40 reference units, centered on the scaled position. With both
        // ratios at 2, a thing at (100, 50) gives a center of (200, 100), half sizes 100 and 40,
        // and Rect(100, 60, 300, 140).
        thingRects = things.mapValues { (thing, _) ->
            val cx = thing.x * xRatio
            val cy = thing.y * yRatio
            val w = 100f * xRatio / 2
            val h = 40f * yRatio / 2

            Rect((cx - w).toInt(), (cy - h).toInt(), (cx + w).toInt(), (cy + h).toInt())
        }
    }

    /**
     * The widget keeps a fixed size that does not depend on the ratios. drawThing centers this box
     * on each rect's center.
     */
    private val thingWidth = context.resources.getDimensionPixelOffset(R.dimen._94sdp)
    private val thingHeight = context.resources.getDimensionPixelOffset(R.dimen._47sdp)

    private val thingRenderer: ThingProgressDrawer =
        ThingProgressDrawer(context) { Size(thingWidth, thingHeight) }

    private val gestureDetector = GestureDetector(context, OverlayTapListener(this))

    var onSelect: ((Thing, Rect) -> Unit)? = null

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Redrawing on every frame lets drawThing read a new animatedFraction each time.
        addUpdateListener { invalidate() }
        duration = 1600L
    }

    private var previousThings: Map<Thing, CityThing> = mapOf()

    @Suppress("LongMethod")
    fun drawThing(canvas: Canvas, thingKey: Thing, rect: Rect) {

        // Keys that are missing from the current map are not drawn.
        val thing = things[thingKey] ?: return

        var currentAmount = thing.currentAmount
        var currentLevel = thing.level
        val previousThing = previousThings[thingKey]
        var maxAmount = thing.upgradeAmount

        // If there is no previous entry or no level table, the current values are drawn as they
        // are.
        if (previousThing != null && thingLevels.isNotEmpty()) {
            val animateProgress = animator.animatedFraction

            val previousLevel = previousThing.level
            val previousAmount = previousThing.currentAmount

            // The table gives the level as width and the amount needed as height. Across levels,
            // the gain is the rest of the old level, plus the full levels in between, plus the
            // amount in the new level. For old (1, 30), new (3, 10) and table (1,100), (2,200),
            // (3,300), that is 70 + 200 + 10 = 280.
            var sum = 0 // new - old

            if (previousLevel == currentLevel) {
                sum = currentAmount - previousAmount
            } else {
                thingLevels.forEach { dimens ->
                    val tooltipLevel = dimens.width
                    val tooltipMaxAmount = dimens.height
                    when {
                        tooltipLevel < previousLevel -> {}
                        tooltipLevel == previousLevel -> sum += (tooltipMaxAmount - previousAmount)
                        tooltipLevel < currentLevel -> sum += tooltipMaxAmount
                        tooltipLevel == currentLevel -> sum += currentAmount
                    }
                }
            }

            // Levels.locate starts from the old level and amount and adds the scaled gain. At a
            // fraction of 0.5 in the example above, that is 140.
            val levelData = Levels.locate(
                previousLevel, previousAmount, Math.round(sum * animateProgress), thingLevels
            )
            maxAmount = levelData.stepsLimit
            currentAmount = levelData.curProgress
            currentLevel = levelData.curLevel
        }

        thingRenderer.progress = currentAmount
        thingRenderer.maxProgress = maxAmount
        thingRenderer.level = currentLevel
        thingRenderer.maxLevel = thing.maxLevel

        val offsetX = rect.centerX().toFloat() - thingWidth / 2
        val offsetY = rect.centerY().toFloat() - thingHeight / 2

        // withSave undoes the translate afterwards, so the next thing is drawn at its own offset.
        canvas.withSave {
            translate(offsetX, offsetY)
            thingRenderer.draw(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // drawing all things
        thingRects.forEach { (thing, rect) ->
            if (thing != focusedThing) {
                drawThing(canvas, thing, rect)
            }
        }

        // drawing focused thing
        focusedThing?.let {
            // The tint covers every thing drawn so far. Drawing the focused thing after it leaves
            // only that one untinted.
            canvas.drawColor(overlayColor)
            val rect = thingRects[it]
            if (rect != null) {
                drawThing(canvas, it, rect)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ratios depend on the size, so the rects must be rebuilt whenever it changes.
        recomputeRects()
    }

    /**
     * Every touch goes to the gesture detector, and its result decides whether the event is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    companion object
}
