// Part of the game-server stand-in (see GameServer): the world map's continents and their cities
// (the program's own Continent and City lists). Each player starts with the first continent opened
// and the others locked at a price in coins; buying a locked continent opens it for its buyer. A
// city is Unavailable on a locked continent and Blocked on an opened one until its owner buys it.
package gameserver

import app.city.City
import app.selvovo.com.presentation.dordevo.models.Continent
import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class World {
    private val continents = Continent.entries.filter { it != Continent.Other }
    private val opened = ConcurrentHashMap<String, MutableSet<Continent>>()
    private val bought = ConcurrentHashMap<String, MutableSet<City>>()

    private fun openedBy(ownerId: String) = opened.computeIfAbsent(ownerId) { ConcurrentHashMap.newKeySet<Continent>().apply { add(continents.first()) } }

    private fun boughtBy(ownerId: String) = bought.computeIfAbsent(ownerId) { ConcurrentHashMap.newKeySet() }

    /** A locked continent's price: each one further along the map costs more. */
    private fun price(continent: Continent): Int = continents.indexOf(continent) * CONTINENT_STEP

    private fun cityStatus(ownerId: String, city: City): String = when {
        city.continent !in openedBy(ownerId) -> "Unavailable"
        city in boughtBy(ownerId) -> "Active"
        else -> "Blocked"
    }

    /** A ContinentList of the owner's continents, each with its cities' statuses (ObjectStatusReport). */
    fun continents(ownerId: String): ByteArray = ProtoWire.message(*continents.map { continent ->
        val cities = City.entries.filter { it.continent == continent }
        1 to ProtoWire.message(
            1 to continent.key,
            2 to if (continent in openedBy(ownerId)) "Opened" else "Locked",
            3 to price(continent).toString(),
            *cities.map { 4 to cityStatus(ownerId, it) }.toTypedArray(),
        )
    }.toTypedArray())

    /** A ContinentList of the owner's cities, on the continent [continentKey] or on all when it is empty. */
    fun cities(ownerId: String, continentKey: String): ByteArray = ProtoWire.message(*City.entries
        .filter { continentKey.isEmpty() || it.continent.key == continentKey }
        .map { city ->
            val place = City.entries.filter { it.continent == city.continent }.indexOf(city)
            1 to ProtoWire.message(1 to city.key, 2 to cityStatus(ownerId, city), 3 to ((place + 1) * CITY_STEP).toString())
        }.toTypedArray())

    /** Opens the locked continent [key] for [ownerId]. */
    fun buyContinent(ownerId: String, key: String): ByteArray {
        val continent = continents.firstOrNull { it.key == key }
            ?: throw Status.NOT_FOUND.withDescription("no continent $key").asException()
        if (!openedBy(ownerId).add(continent)) throw Status.FAILED_PRECONDITION.withDescription("$key already opened").asException()
        return ProtoWire.message()
    }

    private companion object {
        const val CONTINENT_STEP = 5000
        const val CITY_STEP = 1000
    }
}
