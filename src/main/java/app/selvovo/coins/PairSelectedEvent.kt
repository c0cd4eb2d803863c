/*
 * Event carrying the chosen currency pair and the Place it was selected from.
 */
package app.selvovo.coins

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place

class PairSelectedEvent(val currencyPair:CurrencyPair, val place: Place): PairEvent()
