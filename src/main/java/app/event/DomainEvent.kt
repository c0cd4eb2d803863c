/*
 * UiEvent holding a Domain, open and close prices as Doubles, an Int leverage and a winning flag.
 */
package app.event

import app.selvovo.com.domain.models.Domain

class DomainEvent(
    val domain: Domain,
    val openPrice: Double,
    val closePrice: Double,
    val leverage: Int,
    val isWinning: Boolean
) : UiEvent()
