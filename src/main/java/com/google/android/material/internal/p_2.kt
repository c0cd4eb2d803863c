package com.google.android.material.internal

/**
 * A level position (lost name): the level, the progress within it and the points that level needs,
 * as the shop's things, the city stats and the insets handler read them (a, b, c).
 */
data class p_2(val a: Int, val b: Int, val c: Int)
