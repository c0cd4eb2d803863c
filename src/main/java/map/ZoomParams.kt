package map

/** How the map moves and scales to zoom into one continent. */
class ZoomParams(
    val translateX: Float,
    val translateY: Float,
    val scale: Float
)
