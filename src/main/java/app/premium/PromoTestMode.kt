package app.premium

/** Which builds a promo pack is offered in: remote is_test "0" All, "1" Test, "2" Prod. */
enum class PromoTestMode {
    All,
    Test,
    Prod,
}
