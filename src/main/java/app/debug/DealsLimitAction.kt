package app.debug

/** The deals-limit dialog's taps (lost), as DealsLimitViewModel.handleAction tells them apart. */
sealed class DealsLimitAction {
    object ClickDeals : DealsLimitAction()
    object ClickPremium : DealsLimitAction()
}
