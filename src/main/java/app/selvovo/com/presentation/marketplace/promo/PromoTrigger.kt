package app.selvovo.com.presentation.marketplace.promo

/**
 * Where a promo offer was opened from (the start screen or the shop), the promo dialog's
 * "trigger" argument; PromoViewModel reports the show under that screen's event names.
 */
enum class PromoTrigger {
    START_SHOW,
    SHOP_SHOW,
}
