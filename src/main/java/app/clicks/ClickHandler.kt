package app.clicks

/**
 * The lobby action list's click callback (MultiTypeAdapter's kind 0): the tapped row's action. Lost with its
 * name; the adapter's bind calls onActionClick.
 */
fun interface ClickHandler {
    fun onActionClick(action: LobbyAction)
}
