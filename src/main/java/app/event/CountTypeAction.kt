package app.event

import bonus.OrderType

/**
 * Any Int count is accepted here, including zero or negative values.
 */
class CountTypeAction(val count: Int, val isEnabled: Boolean, type: OrderType) : ChangeAction()
