/*
 * ChangeAction with a key, Double amount and MoneyType; domain has no val, so it is a bare
 * constructor parameter and not kept as a property.
 */
package app.event

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.game.GlobalDomain

class MoneyChangeAction(
    val key: String,
    val amount: Double,
    val moneyType: MoneyType,
    domain: GlobalDomain
) : ChangeAction()
