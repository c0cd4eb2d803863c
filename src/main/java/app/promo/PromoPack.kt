package app.promo

import app.premium.PromoTestMode

/** A remote promo pack: its promos for non-subscribers and subscribers. */
data class PromoPack(
    val promoId: String,
    val type: PromoTestMode,
    val firstSessionShow: Int,
    val workingPromoTypes: List<String>,
    val promosNonSubscribe: List<PromoItem>,
    val promosSubscribe: List<PromoItem>,
    val showDialog: Boolean,
)
