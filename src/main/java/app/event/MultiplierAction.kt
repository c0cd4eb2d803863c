/*
 * TradeAction wrapping a single Multiplier and holding no other data.
 */
package app.event

import app.selvovo.com.domain.models.Multiplier

class MultiplierAction(val multiplier: Multiplier) : TradeAction()
