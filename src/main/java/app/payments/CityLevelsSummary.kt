/*
 * Carries a city's id, level range, price and list of levels as a DordeVoInput.
 */
package app.payments

import app.selvovo.com.presentation.dordevo.models.CityLevel

class CityLevelsSummary(val cityId: Int, val minLevel: Int, val maxLevel: Int, val price: Int, val levels: ArrayList<CityLevel>) : DordeVoInput
