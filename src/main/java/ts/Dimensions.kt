package ts

/**
 * A size already in pixels, as the whole pixels that drawable bounds take (BoardView centres its
 * selector by half the same float size, so no density is applied here).
 */
val Float.dp: Int get() = toInt()
