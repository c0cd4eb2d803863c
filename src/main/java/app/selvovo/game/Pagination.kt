package app.selvovo.game

/**
 * items is untyped and may be null, so callers must check and cast it.
 */
data class Pagination(
	val token: String, val hasMore: Boolean, val items: Any?
)
