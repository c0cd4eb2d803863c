package tutorial

import android.view.GestureDetector
import android.view.MotionEvent
import app.city.City
import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.dordevo.models.Continent
import map.ContinentLayout
import map.MapParams

/**
 * The taps of the map views (mode 1: the world map). A tap on a city pin of the selected
 * continent picks that city; otherwise a tap inside a continent's region picks the continent.
 */
class OverlayTapListener(private val target: Any, private val mode: Int = 0) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val view = target as GMView
        val city = City.entries.firstOrNull { view.getCityBounds(it)?.contains(e.x, e.y) == true }
        if (city != null) {
            view.onSelectCityListener?.invoke(city)
            return true
        }
        val regions = ContinentLayout.continentRegions as Map<*, *>
        val continent = Continent.entries.firstOrNull { continent ->
            val region = (regions[continent] as MapParams).initLocation
            val left = view.scaleX(region.x)
            val top = view.scaleX(region.y)
            e.x in left..left + view.scaleX(region.width) && e.y in top..top + view.scaleX(region.height)
        }
        view.onSelectContinentListener?.invoke(continent)
        return true
    }
}
