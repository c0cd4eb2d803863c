/*
 * TradeAction wrapping a single DealItem, with the same shape as DealOpenedAction.
 */
package app.event

import app.selvovo.com.domain.models.DealItem

class DealClosedAction(val dealItem: DealItem) : TradeAction()
