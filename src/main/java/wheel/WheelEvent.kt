package wheel

/** A one-off event that the wheel view model sends to its screen. */
interface WheelEvent
