package app.lobby

/**
 * Wraps the promo banner list as a LobbyStub subtype.
 */
class PromoList(val promos: List<PromoBanner>) : LobbyStub()
