package promo2

/** A one-off action that the promo offer view model sends to its dialog. */
interface PromoAction
