/*
 * TradeAction wrapping a single DealItem, with the same shape as DealClosedAction.
 */
package app.event

import app.selvovo.com.domain.models.DealItem

class DealOpenedAction(val dealItem: DealItem) : TradeAction()
