package app.selvovo.com.presentation.marketplace.promo

/**
 * Where the promo offer dialog was opened from: the start (lobby) screen or the shop. Passed as the
 * dialog's "trigger" argument (an enum, so it travels in the bundle as Serializable).
 */
enum class PromoTrigger {
    START_SHOW,
    SHOP_SHOW,
}
