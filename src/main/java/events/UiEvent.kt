package events

import app.alsano.MarketplaceState

/** A lucky-ball game that ended in error ([code] 15: the answer named no basket, 16: the server call failed). */
class UiEvent(val code: Int) : MarketplaceState
