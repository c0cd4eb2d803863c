/*
 * Carries a city together with its CityData as one MapEffect.
 */
package app.dordevo.state

import app.city.City
import app.selvovo.com.presentation.dordevo.models.CityData

class CityDataEffect(val city: City, val data: CityData) : MapEffect
