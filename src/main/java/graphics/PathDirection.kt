package graphics

/** The winding in which a shape is added to a path. */
enum class PathDirection { CounterClockwise, Clockwise }
