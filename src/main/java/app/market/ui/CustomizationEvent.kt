package app.market.ui

/**
 * A one-off effect of the market's customization screen.
 */
interface CustomizationEvent
