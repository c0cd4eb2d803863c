package app.channel

/** A change of the market's items, sent on MarketItemsStore's events: one item or the whole list. */
interface MarketChange
