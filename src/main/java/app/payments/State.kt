/*
 * Holds one immutable snapshot of the city payment screen: the city, its things, the focus and
 * purchase flags, the user's balances, the preparing timer, the focused thing's description and
 * progress values, and the level and settings fields. Every field but city has a default, and
 * updates are made by copying, as StateUpdater does.
 */
package app.payments

import app.city.City
import app.city.Thing
import app.geo.Dimensions
import app.selvovo.com.presentation.dordevo.models.CityThing

/**
 * city has no default, so every State must be built with one, while preparingTimeLeft starts at -1
 * and maxProgress at 100.
 */
data class State(
    val loading: Boolean = false,
    val city: City,
    val things: Map<Thing, CityThing> = emptyMap(),

    val focusedThing: Thing? = null,
    val nextLevel: Int = 0,
    val nextRent: Int = 0,
    val buying: Boolean = false,
    val saleThings: Map<String, Thing> = emptyMap(),

    val userName: String? = "",
    val isOwner: Boolean = false,
    val balance: Double = 0.0,
    val coins: Double = 0.0,

    // Preparing timer
    val preparingTimeLeft: Long = -1,

    // Thing description progress bar
    val curProgress: Int = 0,
    val maxProgress: Int = 100,
    val profitPerHour: Double = .0,
    val ratingBonus: Int = 0,
    val level: Int = 1,
    val moneyPrice: Double = 0.0,
    val coinsPrice: Int = 0,
    val showThingDescription: Boolean = false,
    val thingCooldowns: Map<String, Pair<Long, Long>> = emptyMap(),

    val showThings: Boolean = false,
    val lvlUpPrice: Double = 0.0,
    val thingLevels: Map<Int, ThingLevel> = emptyMap(),
    // CityViewModel's: the things' level table, the sound and vibration settings, the next level and its price
    val levelLimits: List<Dimensions> = emptyList(),
    val soundEnabled: Boolean = true,
    val vibrationEnabled: Boolean = true,
    val nextLevelId: Int = 0,
    val nextLevelPrice: Double = 0.0)
