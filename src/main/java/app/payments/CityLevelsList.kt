package app.payments

import app.city.Thing

/**
 * Input holding a city's level Things and its index.
 */
class CityLevelsList(val cityLevels: List<Thing>, val cityIndex: Int) : DordeVoInput
