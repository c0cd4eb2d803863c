/*
 * Draws an animated world map as seven continent layers. A MapAnimator transforms the canvas to
 * pan and zoom towards the selected continent. Layer icons and status markers are drawn under that
 * transform, and cities are drawn after it is undone, with an optional full-view dim between two
 * city passes. Five infinite ValueAnimators start when the view is built and redraw the whole view
 * on every frame until cancelAnimators stops them. The selected continent and the animators'
 * fractions survive instance-state saving, and updateContinent feeds new data into the layers.
 */
package app.selvovo.com.presentation.dordevo.map.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import app.selvovo.com.presentation.dordevo.models.Continent
import app.city.City
import app.city.ContinentData
import dagger.hilt.android.AndroidEntryPoint
import android.view.animation.AccelerateDecelerateInterpolator
import javax.inject.Inject
import localization.LocalizationManager
import logging.LogHolder
import map.ContinentLayer
import map.MapAnimator
import map.ContinentLayout
import map.MapParams
import map.GMViewCompanion
import tutorial.OverlayTapListener
import androidx.core.os.bundleOf

@AndroidEntryPoint
class GMView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        // Hilt's generated view base (lost) injects as the view is built: the pins' labels read the localization.
        if (!isInEditMode) inject()
    }

    private fun inject() {
        localization = (lq.ComponentManager(this).provide() as app.di.AppComponent).localizationProvider.get() as LocalizationManager
    }

    /**
     * animationHelper draws last in onDraw, outside the map transform, so it appears above
     * everything else.
     */
    private val animationHelper = GMViewCompanion(this)

    /**
     * Drawing goes in list order, so later layers such as SouthAmerica paint over earlier ones
     * like Europe.
     */
    private val continentViews: List<ContinentLayer> = getContinentViews()

    private fun getContinentViews(): List<ContinentLayer> = listOf(
        createContinentView(Continent.Europe),
        createContinentView(Continent.Africa),
        createContinentView(Continent.Australia),
        createContinentView(Continent.Asia),
        createContinentView(Continent.Other),
        createContinentView(Continent.NorthAmerica),
        createContinentView(Continent.SouthAmerica)
    )

    /**
     * The ratios map a 375-unit design square to the view's size. For example, a width of 750 px
     * gives xRatio 2, so scaleX(10) returns 20. Both ratios are 0 before the first layout.
     */
    private val xRatio: Float get() = width / 375f
    private val yRatio: Float get() = height / 375f

    /**
     * invalidate is the animator's redraw callback, and the second callback does nothing.
     */
    val continentAnimator: MapAnimator = MapAnimator(::invalidate, {})

    private var selectedContinent: Continent? = null

    /**
     * Both setters call invalidate, so a change shows on the next frame without any other call.
     */
    var useDim: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var ignoreDimForCity: City? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Bounces 0→5→0 each second without end. With AccelerateDecelerateInterpolator, the value
     * eases in and out at the ends of the sweep.
     */
    val jumpAnimation: ValueAnimator = ValueAnimator.ofFloat(0f, 5f, 0f).apply {
        duration = 1000
        interpolator = AccelerateDecelerateInterpolator()
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { invalidate() }
        start()
    }
    val shakeAnimation: ValueAnimator = ValueAnimator.ofFloat(0f, -3f, 2.5f, -1f, 0f, 0f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { invalidate() }
        start()
    }
    /**
     * With LinearInterpolator, the angle rises at a steady rate of 359 units per 2000 ms, then
     * restarts at 0.
     */
    val rotateAnimation: ValueAnimator = ValueAnimator.ofFloat(0f, 359f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { invalidate() }
        start()
    }
    /**
     * The 23 values split the fraction range into 22 equal segments. The first five hold at 0,
     * then ±8 swings damp through ±4 and ±2 back to 0.
     */
    val renovationShakeAnimation: ValueAnimator = ValueAnimator.ofFloat(
        0f, 0f, 0f, 0f, 0f, 0f, 8f, -8f, 8f, -8f, 8f, -8f, 8f, -8f, 8f, -8f, 8f, -8f, 4f, -4f, 2f, -2f, 0f
    ).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { invalidate() }
        start()
    }

    /**
     * The value rests at 0 for two of seven segments, creeps to -4, then snaps back to 0 in the
     * last segment.
     */
    val renovationMoveAnimation: ValueAnimator = ValueAnimator.ofFloat(
        0f, 0f, 0f, -1f, -2f, -3f, -4f, 0f
    ).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { invalidate() }
        start()
    }

    /**
     * drawColor fills the whole canvas with this colour, so its alpha byte decides how much of the
     * map shows through.
     */
    private val dimColor = 0xCCE9F2FF.toInt()

    companion object

    @Inject
    lateinit var localization: LocalizationManager

    override fun onSaveInstanceState(): Parcelable {
        // Only the animators' fractions are stored, not whether they were running, so a restore
        // resumes at a position but not in motion.
        return bundleOf(
            "animation" to bundleOf(
                "translate" to continentAnimator.translateAnimator.animatedFraction,
                "zoom" to continentAnimator.zoomAnimator.animatedFraction,
                "points" to continentAnimator.pointsAnimator.animatedFraction
            ),
            "continent" to selectedContinent,
            "superState" to super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var superState: Parcelable? = state
        if (state is Bundle) {
            // From API 33 the typed getSerializable is used. Older versions cast instead, so a
            // stored non-Continent value becomes null.
            selectedContinent = if (Build.VERSION.SDK_INT >= 33) {
                state.getSerializable("continent", Continent::class.java)
            } else {
                state.getSerializable("continent") as? Continent
            }
            val animation = state.getBundle("animation")
            if (animation != null) {
                val translate = animation.getFloat("translate")
                val zoom = animation.getFloat("zoom")
                val points = animation.getFloat("points")
                // setCurrentFraction jumps each animator to its saved point without playing it.
                continentAnimator.translateAnimator.setCurrentFraction(translate)
                continentAnimator.zoomAnimator.setCurrentFraction(zoom)
                continentAnimator.pointsAnimator.setCurrentFraction(points)
            }
            // The focused layer is found again from the restored continent, and it is null when
            // none was selected.
            continentAnimator.focused =
                continentViews.firstOrNull { it.continent == selectedContinent }
            // A state that is not a Bundle is passed to the superclass unchanged.
            superState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * Only the selected continent's markers are searched. The result is null when nothing is
     * selected, the layer has no markers, or the city is not among them.
     */
    fun getCityBounds(city: City): RectF? {
        val continent = continentViews.firstOrNull { it.continent == selectedContinent }
            ?: return null
        return continent.cityMarkers?.firstOrNull { it.city == city }?.bounds
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // restoreToCount runs in finally, so the pan and zoom transform is undone even if a layer
        // throws. The city passes below then draw on the untransformed canvas.
        val save = canvas.save()
        try {
            continentAnimator.applyTransform(canvas)
            continentViews.forEach {
                continentAnimator.updateAlpha(it)
                it.drawIcon(canvas)
            }
            // This second pass puts status markers above every continent icon, not just above
            // their own layer's icon.
            continentViews.forEach {
                it.drawStatusMarkers(canvas)
            }
        } finally {
            canvas.restoreToCount(save)
        }
        if (useDim) {
            // Cities are drawn once under the dim colour and again above it. On top,
            // ignoreDimForCity is passed as a one-element set, or an empty set when it is null.
            continentViews.forEach {
                it.drawCities(canvas, emptySet())
            }
            canvas.drawColor(dimColor)
        }
        continentViews.forEach {
            it.drawCities(canvas, ignoreDimForCity?.let { city -> setOf(city) }.orEmpty())
        }
        animationHelper.draw(canvas)
    }

    private val gestureDetector = GestureDetector(context, OverlayTapListener(this, 1))

    init {
        // Android saves a view's state only if the view has an id, so this flag alone does not
        // guarantee onSaveInstanceState runs.
        isSaveEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is returned, so the rest of a gesture arrives only if the down
        // event is reported as handled.
        return gestureDetector.onTouchEvent(event)
    }

    var onSelectContinentListener: ((Continent?) -> Unit)? = null
    var onSelectCityListener: ((City) -> Unit)? = null

    fun selectContinent(continent: Continent?) {
        // Selecting the current continent again does nothing, not even restart the animators.
        if (selectedContinent == continent) {
            return
        }
        selectedContinent = continent
        if (continent == null) {
            // Deselecting sets zoomedIn to true and reverses the points animator. The focused
            // layer is kept for the zoom-out.
            continentAnimator.zoomedIn = true
            continentAnimator.pointsAnimator.reverse()
            return
        }
        val continentView = continentViews.firstOrNull { it.continent == continent } ?: return
        LogHolder.logger.debug("Continent Clicked: $continent")
        continentAnimator.zoomedIn = false
        continentAnimator.focused = continentView
        continentAnimator.zoomAnimator.start()
        continentAnimator.translateAnimator.start()
    }

    fun updateContinent(continent: Continent, data: ContinentData) {
        continentViews.firstOrNull { it.continent == continent }?.updateState(data)
        if (continent == Continent.Asia) {
            // Asia's data also updates the Other layer. first cannot throw here because Other is
            // always in continentViews.
            continentViews.first { it.continent == Continent.Other }.updateState(data)
        }
        invalidate()
    }

    fun createContinentView(continent: Continent): ContinentLayer {
        // !! throws if continentRegions has no entry for the continent, and the cast fails if the
        // entry is not MapParams.
        val pos = (ContinentLayout.continentRegions as Map<*, *>)[continent]!! as MapParams
        return ContinentLayer(this, continent, pos)
    }

    fun scaleX(value: Float): Float = value * xRatio

    /** Stops the pins' animations (lost; the map's call as its view goes). */
    fun cancelAnimators() =
        listOf(jumpAnimation, shakeAnimation, rotateAnimation, renovationShakeAnimation, renovationMoveAnimation).forEach { it.cancel() }

    /** Puts [hand] over [city]'s pin, [offset] below its top, and fades it in (lost; the map's call). [container] holds both. */
    fun showHandAtCity(hand: View, city: City, container: View, offset: Int) {
        val bounds = getCityBounds(city) ?: return
        // bounds are in this view's coordinates, so adding x and y moves them into the parent's.
        // For example, with x 0, centerX 200 and a hand 40 wide, hand.x becomes 180, centred on
        // the pin.
        hand.x = x + bounds.centerX() - hand.width / 2f
        hand.y = y + bounds.top + offset
        // The hand fades from its current alpha to fully opaque. If the city has no bounds, the
        // method returns early and the hand stays as it was.
        hand.animate().alpha(1f)
    }
}
