package app.promo

/** One promo of a remote promo pack. */
data class PromoItem(
    val promoId: String,
    val promoType: String,
    val promoDuration: Long,
)
