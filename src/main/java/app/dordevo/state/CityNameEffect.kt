package app.dordevo.state

import app.city.City

/**
 * Name and subtitle may each be null independently of the other.
 */
class CityNameEffect(val city: City, val name: String?, val subtitle: String?) : MapEffect
