/*
 * Pairs a continent with a Double price in a single MapEffect.
 */
package app.dordevo.state

import app.selvovo.com.presentation.dordevo.models.Continent

class ContinentPriceEffect(val continent: Continent, val price: Double) : MapEffect
