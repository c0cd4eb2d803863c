@file:JvmName("DataMappers")

package app.dordevo.mapping

import app.city.City
import app.city.CityStatus
import app.city.ContinentData
import app.city.FlagNone
import app.city.FlagPair
import app.geo.CityFlag
import app.geo.ContinentStatus
import app.geo.IEContinent
import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.Continent

/** The map's continent of a continent the server reports: the one whose key starts it, else Other. */
fun IEContinent.toContinent(): Continent = Continent.byKey(key) ?: Continent.Other

/**
 * The map's data of a continent the server reports: its known cities (a blocked one locked, an active
 * one preparing rent until its own update comes), and for an opened continent the flags of its cities'
 * statuses (one to take rent from, one to renovate); a locked one has none.
 */
fun IEContinent.toContinentData(): ContinentData {
    val cities = cities.filterIsInstance<app.geo.City>().mapNotNull { city ->
        val status = when (city.status) {
            CityFlag.Blocked -> CityStatus.Lock
            CityFlag.Unavailable -> CityStatus.Unavailable
            CityFlag.Active -> CityStatus.RentPreparing
        }
        City.fromKey(city.key)?.let { it to CityData(status) }
    }.toMap()
    val statuses = cityStatuses.map { it.toString().replace("_", "") }
    val flags = if (status == ContinentStatus.Locked) FlagNone.INSTANCE else FlagPair(
        statuses.any { it.equals(CityStatus.TakeRent.name, ignoreCase = true) },
        statuses.any { it.equals(CityStatus.NeedRenovation.name, ignoreCase = true) }
    )
    return ContinentData(flags, cities, coinsPrice)
}

/** The screen's data of a city the server reports, its status read as the map's list reads it. */
fun app.geo.IECity.toCityData(): CityData = CityData(
    when (status) {
        CityFlag.Blocked -> CityStatus.Lock
        CityFlag.Unavailable -> CityStatus.Unavailable
        CityFlag.Active -> CityStatus.RentPreparing
    },
    rentFinishedAt, repairEndsAt, repairPrice, finishRepairPrice, false, rent, isInit, experience, modifiedAt
)
