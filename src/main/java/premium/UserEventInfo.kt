package premium

import app.event.ChangeAction

/** The user event that the premium screen sends as it opens (lost): sent on the user repository's events. */
object UserEventInfo {
    object OpenPremiumSettingsClick : ChangeAction()

    /** Sent once the special offer's purchase went through (lost `BuyResponse.none`). */
    object SpecialOfferPurchase : ChangeAction()
}
