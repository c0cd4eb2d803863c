package app.ui.views

/**
 * The kind of a comeback wheel slice: what its prize is, and the colours WheelView paints its arc
 * and its label in. WheelSection, the comeback state and the rewarded dialog name it.
 */
enum class SectionType(val arcColor: Int, val textColor: Int) {
    Exp(0xFF4A90E2.toInt(), 0xFFFFFFFF.toInt()),
    Dollar(0xFF2E7D32.toInt(), 0xFFFFFFFF.toInt()),
    Coins(0xFFF5A623.toInt(), 0xFF212121.toInt()),
    Respin(0xFF9E9E9E.toInt(), 0xFF212121.toInt()),
    Chest(0xFF8E24AA.toInt(), 0xFFFFFFFF.toInt()),
}
