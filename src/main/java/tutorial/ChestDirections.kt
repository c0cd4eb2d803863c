package tutorial

/**
 * SharedConstants' companion object; it holds nothing.
 */
class ChestDirections
