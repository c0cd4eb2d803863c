package app.selvovo.game

/**
 * Which deals a list or the trading screen works on: the global game's or the week tournament's;
 * [slug] is how a domain's slug starts (see DomainFactory).
 */
enum class DealsScope(val slug: String) {
    GLOBAL("GLOBAL"),
    WEEK("WEEK-TOURNAMENT"),
}
