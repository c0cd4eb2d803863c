package promo2

/** The promo offer view model's event that closes its dialog: no promo is left to show, or the bought one is redeemed (lost). */
object BlockAdsState : PromoAction
