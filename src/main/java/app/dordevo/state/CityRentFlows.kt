package app.dordevo.state

import app.channel.CityStateStore
import app.city.CityStatus
import app.selvovo.com.presentation.dordevo.models.CityData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The map's rent figures (lost city-repository flows), read from the city store's continents.

private val CityStateStore.allCities get() = cities.map { m -> m.values.flatMap { it.cities.values } }

/** When the next preparing rent is ready (epoch ms), 0 when none is preparing. */
val CityStateStore.rentTime: Flow<Long> get() = allCities.map { c -> c.filter { it.status == CityStatus.RentPreparing }.minOfOrNull { it.rentFinishedAt } ?: 0L }

/** The rent waiting to be taken. */
val CityStateStore.totalRent: Flow<Double> get() = allCities.map { c -> c.filter { it.status == CityStatus.TakeRent }.sumOf { it.rent } }

/** How many cities have rent to take. */
val CityStateStore.readyCount: Flow<Int> get() = allCities.map { c -> c.count { it.status == CityStatus.TakeRent } }

/** A city that waits for its owner: rent to take or a renovation needed (the store's two flags). */
val CityData.isActive get() = status == CityStatus.TakeRent || status == CityStatus.NeedRenovation
