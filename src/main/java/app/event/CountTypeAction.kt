/*
 * ChangeAction carrying an Int count, an enabled flag and a BonusRewardType, imported under the
 * alias OrderType.
 */
package app.event

import bonus.BonusRewardType as OrderType

class CountTypeAction(val count: Int, val isEnabled: Boolean, val type: OrderType) : ChangeAction()
