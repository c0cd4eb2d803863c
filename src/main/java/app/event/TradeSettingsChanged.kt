/*
 * TradeAction wrapping a TradeSettings instance and holding no other data.
 */
package app.event

import app.selvovo.game.TradeSettings

class TradeSettingsChanged(val tradeSettings: TradeSettings) : TradeAction()
