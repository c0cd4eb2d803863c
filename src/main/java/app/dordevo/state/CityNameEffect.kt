package app.dordevo.state

import app.city.City

/**
 * The visited player's id and name may each be null independently of the other.
 */
class CityNameEffect(val city: City, val userId: String?, val userName: String?) : MapEffect
