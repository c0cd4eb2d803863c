package app.dordevo.state

import app.city.City
import app.selvovo.com.presentation.dordevo.models.Continent

// The map's lost contract, written from MapViewModel's onAction and the effects it sends.

/** The map's buttons as MapViewModel's onAction handles them. */
enum class MapButton : MapIntent { Back, RentAll, CloseContinent, Tutorial, Coins, Money, Close }

/** The map's navigation effects: leave the map, back to the world view, open the map tutorial. */
enum class MapNavEffect : MapEffect { Back, ShowWorld, OpenTutorial }

/** Opens the take-all-rent dialog. */
class RentAllEffect(val severalLocked: Boolean, val allowRentAll: Boolean) : MapEffect

/** Opens the locked continent's dialog with its price in coins. */
class LockedContinentEffect(val continent: Continent, val price: Double) : MapEffect

/** Plays the money flying from [city] to the balance. */
class CityHighlightEffect(val city: City) : MapEffect

/** Opens the take-all-rent dialog with no flags. */
object DalriTecEffect : MapEffect
