/*
 * TradeAction pairing a CurrencyPair with a Place, both non-null.
 */
package app.event

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place

class PlaceCurrencyPairAction(val currencyPair: CurrencyPair, val place: Place) : TradeAction()
