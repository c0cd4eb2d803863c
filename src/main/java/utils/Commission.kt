package utils

import app.selvovo.com.domain.models.Multiplier

/**
 * A deal's commission (lost; the trader deal copy screen's): its multiplier's, as DealsService.openDeal records it and
 * the trading screen shows it; the amount the screen passes does not change it.
 */
@Suppress("UNUSED_PARAMETER")
fun calculateCommission(multiplier: Multiplier, amount: Long): Double = multiplier.comission
