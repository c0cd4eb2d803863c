/*
 * Wraps a single city details value as a read-only property.
 */
package app.channel

import app.geo.IECityDetails as CityDetails

class DetailsHolder(val details: CityDetails) {
}
