/*
 * Action carrying a city and its next-level data for opening its inside screen.
 */
package app.city2

import app.city.City

class InsideCityAction(
    val city: City,
    val things: List<Any>,
    val nextLevel: Int,
    val nextRent: Int,
    val suggestContinentOpening: Boolean
) : ReOutsideAction
