package alsano

/**
 * One slot of the lucky board: its place in its row (index), the row (column, as the board's
 * columns list is indexed), its centre in pixels, and whether its ball is drawn.
 */
data class BallSlot(val index: Int, val column: Int, val x: Float, val y: Float, val visible: Boolean)
