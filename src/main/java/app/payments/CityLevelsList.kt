package app.payments

import app.selvovo.com.presentation.dordevo.models.CityLevel

/**
 * Input holding a city's levels and the next level's id (the levels dialog's arguments).
 */
class CityLevelsList(val cityLevels: List<CityLevel>, val cityIndex: Int) : DordeVoInput
