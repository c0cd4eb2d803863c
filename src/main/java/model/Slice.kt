package model

/**
 * One share of a PieChartView: its value, drawn as its part of all slices' total, in one colour.
 */
data class Slice(val value: Double, val color: Int)
