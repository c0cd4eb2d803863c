/*
 * Plain holder, not an action or event, of a Domain, a TradeType and a Double amount.
 */
package app.event

import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TradeType

class DomainTypeAmount(val domain: Domain, val type: TradeType, val amount: Double)
