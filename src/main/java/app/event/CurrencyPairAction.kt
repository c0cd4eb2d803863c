/*
 * TradeAction that carries a single CurrencyPair and nothing else.
 */
package app.event

import app.selvovo.com.domain.models.CurrencyPair

class CurrencyPairAction(val currencyPair: CurrencyPair) : TradeAction()
