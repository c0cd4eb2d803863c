package chartoptions

/**
 * The pro chart's side menus; at most one is open at a time.
 */
enum class ChartMenu {
    Trading,
    Settings,
    Extensions,
    Drawing,
    Cursor,
    Share,
}
