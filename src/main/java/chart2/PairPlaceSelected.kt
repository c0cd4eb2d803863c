package chart2

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place

/**
 * Chart event that pairs a currency pair and place with a selection flag.
 */
class PairPlaceSelected(
    val currencyPair: CurrencyPair,
    val place: Place,
    val isSelected: Boolean
) : ChartState()
