/*
 * Carries one city as a MapEffect, a distinct type from CityEffect.
 */
package app.dordevo.state

import app.city.City

class CityFocusEffect(val city: City) : MapEffect
