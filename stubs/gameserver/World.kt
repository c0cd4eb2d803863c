// Part of the game-server stand-in (see GameServer): the world map's continents and their cities
// (the program's own Continent and City lists). Each player starts with the first continent opened
// and the others locked at a price in coins; buying a locked continent opens it for its buyer, and so
// does the map wheel's spin (a random one). A city is Unavailable on a locked continent and Blocked on an opened one until its owner buys it;
// an owned city's repair ends a fixed time after it starts, and a speed-up brings that end nearer.
// An owned city's rent (a tenth of its price) is due at once, and again a rent period after it was taken.
// An owned city starts at level 1; its owner's UpgradeLevel raises it by one (no price: the app's call names none).
package gameserver

import app.city.City
import app.selvovo.com.presentation.dordevo.models.Continent
import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class World {
    private val continents = Continent.entries.filter { it != Continent.Other }
    private val opened = ConcurrentHashMap<String, MutableSet<Continent>>()
    private val bought = ConcurrentHashMap<String, MutableSet<City>>()
    private val repairs = ConcurrentHashMap<String, Long>()
    private val rentTakenAt = ConcurrentHashMap<String, Long>()
    private val levels = ConcurrentHashMap<String, Long>()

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
            1 to ProtoWire.message(1 to city.key, 2 to cityStatus(ownerId, city), 3 to price(city).toString())
        }.toTypedArray())

    /** A city's price in coins: each one further along its continent costs more. */
    private fun price(city: City): Int = (City.entries.filter { it.continent == city.continent }.indexOf(city) + 1) * CITY_STEP

    /** An ItemProgress of the owner's city [key]: the city (RentedObject), with its price in coins while it is not bought. */
    fun detail(ownerId: String, key: String): ByteArray {
        val city = City.entries.firstOrNull { it.key == key } ?: throw Status.NOT_FOUND.withDescription("no city $key").asException()
        val price = if (city in boughtBy(ownerId)) "" else price(city).toString()
        return ProtoWire.message(1 to rentedObject(ownerId, key, price), 2 to level(ownerId, key))
    }

    /** Opens the locked continent [key] for [ownerId]. */
    fun buyContinent(ownerId: String, key: String): ByteArray {
        val continent = continents.firstOrNull { it.key == key }
            ?: throw Status.NOT_FOUND.withDescription("no continent $key").asException()
        if (!openedBy(ownerId).add(continent)) throw Status.FAILED_PRECONDITION.withDescription("$key already opened").asException()
        return ProtoWire.message()
    }

    /**
     * The map wheel's spin: opens one of [ownerId]'s locked continents at random, never [lastWon] (the continent the
     * last spin won, or empty); an ItemResponse naming it in its item's first field.
     */
    @Synchronized
    fun openContinent(ownerId: String, lastWon: String): ByteArray {
        val continent = continents.filter { it !in openedBy(ownerId) && it.key != lastWon }.randomOrNull()
            ?: throw Status.FAILED_PRECONDITION.withDescription("no locked continent").asException()
        openedBy(ownerId).add(continent)
        return ProtoWire.message(1 to ProtoWire.message(1 to continent.key))
    }

    /** Buys the city [key] for [ownerId]; its continent must be opened. */
    fun buyCity(ownerId: String, key: String): ByteArray {
        val city = ownedCity(ownerId, key, owned = false)
        if (city.continent !in openedBy(ownerId)) throw Status.FAILED_PRECONDITION.withDescription("${city.continent.key} locked").asException()
        boughtBy(ownerId).add(city)
        return ProtoWire.message()
    }

    /** Takes the rent due on each of the owner's cities at [now] into their [credits] balance; a RentTotal of the sum taken. */
    @Synchronized
    fun takeRentMultiple(ownerId: String, credits: Credits, now: Long): ByteArray {
        val due = boughtBy(ownerId).filter { now - (rentTakenAt["$ownerId/${it.key}"] ?: 0L) >= RENT_MS }
        due.forEach { rentTakenAt["$ownerId/${it.key}"] = now }
        val total = due.sumOf { price(it) / 10 }
        if (total > 0) credits.accrue(ownerId, ProtoWire.message(1 to total.toString()))
        return ProtoWire.message(1 to total.toString())
    }

    /**
     * Takes the rent due on the owner's city [key] at [now] into their [credits] balance, as the map's take-rent does;
     * a RentStatus: the city's level (1, as its RentedObject has it) and the rent taken, as text.
     * A rent not due yet is FAILED_PRECONDITION.
     */
    @Synchronized
    fun takeRent(ownerId: String, key: String, credits: Credits, now: Long): ByteArray {
        val city = ownedCity(ownerId, key, true)
        if (now - (rentTakenAt["$ownerId/$key"] ?: 0L) < RENT_MS) {
            throw Status.FAILED_PRECONDITION.withDescription("no rent due on $key").asException()
        }
        rentTakenAt["$ownerId/$key"] = now
        val rent = price(city) / 10
        credits.accrue(ownerId, ProtoWire.message(1 to rent.toString()))
        return ProtoWire.message(1 to 1L, 2 to rent.toString())
    }

    /** Starts the repair of the owner's city [key] at [startedAt]; the city (RentedObject) after it. */
    fun repair(ownerId: String, key: String, startedAt: Long): ByteArray {
        ownedCity(ownerId, key, owned = true)
        repairs["$ownerId/$key"] = startedAt + REPAIR_MS
        return rentedObject(ownerId, key)
    }

    /** Brings the end of the running repair of the owner's city [key] nearer by [amount] milliseconds. */
    fun speedUpRepair(ownerId: String, key: String, amount: Long): ByteArray {
        ownedCity(ownerId, key, owned = true)
        repairs.computeIfPresent("$ownerId/$key") { _, endsAt -> endsAt - amount }
            ?: throw Status.FAILED_PRECONDITION.withDescription("$key is not under repair").asException()
        return rentedObject(ownerId, key)
    }

    /** The level of the owner's city [key]: 1 until its first upgrade. */
    private fun level(ownerId: String, key: String): Long = levels["$ownerId/$key"] ?: 1L

    /**
     * Raises the owner's city [key] one level (the inside screen's level-up); a StateChange naming the city with its
     * level before and after (LevelInfo's level).
     */
    @Synchronized
    fun upgradeLevel(ownerId: String, key: String): ByteArray {
        ownedCity(ownerId, key, owned = true)
        val previous = level(ownerId, key)
        levels["$ownerId/$key"] = previous + 1
        return ProtoWire.message(2 to key, 4 to ProtoWire.message(1 to previous), 5 to ProtoWire.message(1 to previous + 1))
    }

    private fun ownedCity(ownerId: String, key: String, owned: Boolean): City {
        val city = City.entries.firstOrNull { it.key == key } ?: throw Status.NOT_FOUND.withDescription("no city $key").asException()
        if ((city in boughtBy(ownerId)) != owned) {
            throw Status.FAILED_PRECONDITION.withDescription(if (owned) "$key not owned" else "$key already owned").asException()
        }
        return city
    }

    /** A RentedObject message of the owner's city: its status, the end of its repair and its price in coins (finishRepairPrice). */
    private fun rentedObject(ownerId: String, key: String, price: String = ""): ByteArray = ProtoWire.message(
        1 to cityStatus(ownerId, City.entries.first { it.key == key }),
        3 to (repairs["$ownerId/$key"] ?: 0L),
        5 to price,
        10 to level(ownerId, key),
        11 to System.currentTimeMillis(),
    )

    private companion object {
        const val CONTINENT_STEP = 5000
        const val CITY_STEP = 1000
        const val REPAIR_MS = 60 * 60 * 1000L
        const val RENT_MS = 60 * 60 * 1000L
    }
}
