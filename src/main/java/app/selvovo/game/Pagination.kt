package app.selvovo.game

/**
 * One page of a list: its items, the token of the page after it and whether more follow.
 */
data class Pagination<T>(
	val token: String, val hasMore: Boolean, val items: List<T>
)
