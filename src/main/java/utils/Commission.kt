package utils

import app.selvovo.com.domain.models.Multiplier

/** A deal's commission (lost; the trader deal copy screen's): its multiplier's, as DealsService.openDeal records it. */
fun calculateCommission(multiplier: Multiplier, amount: Long): Double = multiplier.comission
