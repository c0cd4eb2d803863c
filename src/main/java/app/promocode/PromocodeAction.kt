package app.promocode

/** The promo-code screen's action (lost): the invite-friend tap that PromocodeClickListener sends. */
enum class PromocodeAction { Click }
