/*
 * One list row: a pair plus an optional rate and change percentage.
 */
package app.selvovo.coins

import app.selvovo.com.domain.models.CurrencyPair

data class SelectCurrencyModel(
    val currency: CurrencyPair,
    val rate: Double?,
    val changePercent:Double?)
