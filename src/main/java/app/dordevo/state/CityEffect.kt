/*
 * Carries a single city as a MapEffect, with no other payload.
 */
package app.dordevo.state

import app.city.City

class CityEffect(val city: City) : MapEffect
