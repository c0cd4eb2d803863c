/*
 * Holds the map drawing for one continent: its icon, three status markers at fixed params points
 * and one marker per city in params.cities. updateState stores the latest ContinentData and pushes
 * each city's status into its marker; drawIcon, drawStatusMarkers and drawCities then read that
 * state. The alpha and colorFraction fields are written from outside by MapAnimator.updateAlpha
 * before drawing.
 */
package map

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.city.City
import app.city.CityStatus
import app.city.ContinentData
import app.city.FlagNone
import app.city.FlagPair
import app.city.UnavailableStatus
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.dordevo.models.Continent
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

class ContinentLayer(
    val view: GMView,
    val continent: Continent,
    val params: MapParams
) {

    /**
     * Until the first updateState the continent counts as unavailable with no cities.
     */
    var state: ContinentData = ContinentData(
        status = UnavailableStatus,
        cities = emptyMap(),
        coinsPrice = 0.0
    )
        private set

    val lockMarker: CityMarker = CityMarker(
        parent = view,
        city = null,
        status = CityStatus.Lock,
        location = params.lockLocation
    )

    val takeRentMarker: CityMarker = CityMarker(
        parent = view,
        city = null,
        status = CityStatus.TakeRent,
        location = params.rentLocation
    )

    val renovationMarker: CityMarker = CityMarker(
        parent = view,
        city = null,
        status = CityStatus.NeedRenovation,
        location = params.renovationLocation
    )

    /**
     * The three status markers, faded together by MapAnimator.updateAlpha.
     */
    val markers = listOf(
        lockMarker,
        takeRentMarker,
        renovationMarker
    )

    /**
     * Built in params.cities iteration order, which is also draw order; each starts Unavailable
     * until updateState gives it a status.
     */
    val cityMarkers = params.cities.map { (city, location) ->
        CityMarker(
            parent = view,
            city = city,
            status = CityStatus.Unavailable,
            location = location
        )
    }

    val icon: Drawable? = view.resources.getDrawable(
        continent.iconRes,
        null
    )

    private val bounds = RectF()

    /**
     * Strength of the continent-color tint, kept between 0 and 1 by MapAnimator.updateAlpha.
     */
    var colorFraction = 0f
    var alpha: Int = 255

    private val lockedColor = view.resources.getColor(
        R.color.continent_lock,
        null
    )

    private val continentColor = view.resources.getColor(
        continent.colorRes,
        null
    )

    fun drawIcon(canvas: Canvas) {
        val left = view.scaleX(params.initLocation.x)
        val top = view.scaleX(params.initLocation.y)
        val right = view.scaleX(params.initLocation.width) + left
        val bottom = view.scaleX(params.initLocation.height) + top
        // Bounds come from initLocation on every draw, before the alpha check, so they stay
        // current while the icon is hidden.
        bounds.set(left, top, right, bottom)

        if (alpha == 0) {
            return
        }

        icon?.apply {
            setBounds(
                (this@ContinentLayer.bounds.left).roundToInt(),
                (this@ContinentLayer.bounds.top).roundToInt(),
                (this@ContinentLayer.bounds.right).roundToInt(),
                (this@ContinentLayer.bounds.bottom).roundToInt()
            )
            alpha = this@ContinentLayer.alpha
            // Unavailable and FlagPair tint with the continent color at 255 × colorFraction alpha,
            // so 0.5 gives 128; FlagNone paints the locked color at full strength; SRC_ATOP keeps
            // the tint inside the icon's opaque pixels.
            colorFilter = when (this@ContinentLayer.state.status) {
                UnavailableStatus -> PorterDuffColorFilter(
                    ColorUtils.setAlphaComponent(
                        continentColor,
                        (255 * colorFraction).roundToInt()
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
                is FlagPair -> PorterDuffColorFilter(
                    ColorUtils.setAlphaComponent(
                        continentColor,
                        (255 * colorFraction).roundToInt()
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
                FlagNone.INSTANCE -> PorterDuffColorFilter(
                    lockedColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                else -> null
            }
            draw(canvas)
        }
    }

    fun drawCities(canvas: Canvas, visibleCities: Set<City>) {
        cityMarkers.forEach {
            // An empty set means no filter, so every city is drawn; otherwise only the listed
            // cities are.
            if (visibleCities.isNotEmpty() && it.city !in visibleCities) {
                return@forEach
            }
            it.drawMarker(canvas)
        }
    }

    fun drawStatusMarkers(canvas: Canvas) {
        // The Other continent never shows status markers.
        if (continent == Continent.Other) return

        when (val status = state.status) {
            is FlagPair -> {
                // first flags the rent marker and second the renovation one; renovation is drawn
                // first so the rent marker lands on top.
                val take = status.first; val renovation = status.second
                if (renovation) {
                    renovationMarker.drawMarker(canvas)
                }
                if (take) {
                    takeRentMarker.drawMarker(canvas)
                }
            }
            // A FlagNone continent shows only the lock marker; UnavailableStatus shows nothing.
            FlagNone.INSTANCE -> lockMarker.drawMarker(canvas)
            UnavailableStatus -> {}
        }
    }

    /**
     * Cities missing from value.cities keep their current status; only a changed status reloads
     * and mutates the icons, as the CityMarker constructor does.
     */
    fun updateState(value: ContinentData) {
        state = value

        cityMarkers.forEach {
            val city = value.cities[it.city] ?: return@forEach
            val newStatus = city.status
            if (it.status != newStatus) {
                it.status = newStatus
                it.icon = newStatus.iconRes
                    .takeIf { it != 0 }
                    ?.let {
                        view.resources.getDrawable(it, null)
                            ?.mutate()
                    }

                it.statusIcon = it.status.statusIconRes
                    .takeIf { it != 0 }
                    ?.let {
                        view.resources.getDrawable(it, null)
                            ?.mutate()
                    }
            }
        }
    }

    companion object
}
