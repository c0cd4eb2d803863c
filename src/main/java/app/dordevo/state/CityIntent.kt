/*
 * Carries one city as a MapIntent rather than a MapEffect.
 */
package app.dordevo.state

import app.city.City

class CityIntent(val city: City) : MapIntent
