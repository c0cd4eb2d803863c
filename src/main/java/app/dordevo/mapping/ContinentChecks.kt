package app.dordevo.mapping

import app.city.CityStatus
import app.city.ContinentData
import app.city.FlagNone

/** What the map asks of its continents (lost; written from MapViewModel's call). */
object ContinentChecks {
    /** A new continent is due when one is still locked and every city of the opened ones is bought. */
    fun needsNewContinent(continents: Collection<ContinentData>): Boolean =
        continents.any { it.status is FlagNone } &&
            continents.filter { it.status !is FlagNone }.all { c -> c.cities.values.none { it.status == CityStatus.Lock } }
}
