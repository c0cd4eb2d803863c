package app.messages

/** The premium screen's lost config flag, its first state's recovered slot: nothing in this version sets it. */
object PremiumConfig {
    val discountEnabled = false
}
