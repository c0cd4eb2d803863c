/*
 * ChangeAction carrying only a BonusRewardType, imported under the alias OrderType.
 */
package app.event

import bonus.BonusRewardType as OrderType

class OrderTypeAction(val type: OrderType) : ChangeAction()
