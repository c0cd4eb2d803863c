package marketitem

/** The customization item dialog's events (the package was lost): the one it collects closes it. */
sealed interface MarketItemEvent {
    object CloseDialog : MarketItemEvent
}
