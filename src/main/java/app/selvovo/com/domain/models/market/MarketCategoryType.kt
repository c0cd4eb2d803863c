package app.selvovo.com.domain.models.market

/**
 * A market item's category; the game server names each by its constant (see MappingCollector),
 * and [value], [key] and [categoryName] all give that name.
 */
enum class MarketCategoryType {
    AVATAR,
    FRAME,
    FLAG,
    EMOTICON,
    EMOZZI,
    NAME,
    TEXT,
    PROPERTY,
    TRANSPORT,
    WATCH,
    JEWELRY,
    PAINTING,
    OTHER,
    ERROR_TYPE,
    CAR;

    val value: String get() = name

    val key: String get() = name

    fun categoryName(): String = name
}
