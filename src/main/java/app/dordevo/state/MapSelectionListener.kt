/*
 * Forwards a map selection from the UI to the fragment's viewModel as an intent. Kind 0 treats the
 * item as a Continent and sends ContinentIntent. Any other kind treats it as a City and sends
 * CityIntent.
 */
package app.dordevo.state

import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.models.Continent
import logging.LogHolder
import app.city.City
import java.util.Objects

class MapSelectionListener(
    val fragment: IEMapFragment,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the listener receives an item of another
                // type.
                val continent = item as Continent
                // debug log of the selected continent
                Objects.toString(continent)
                LogHolder.logger.g(emptyArray<Any>())
                fragment.viewModel.onAction(ContinentIntent(continent))
            }
            else -> {
                val city = item as City
                // debug log of the selected city
                Objects.toString(city)
                LogHolder.logger.g(emptyArray<Any>())
                fragment.viewModel.onAction(CityIntent(city))
            }
        }
    }
}
