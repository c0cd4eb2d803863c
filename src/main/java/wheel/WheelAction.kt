package wheel

/**
 * A spin the bonus wheel is asked for (WheelSpinEvent.spinSingle, spinDouble, spinTriple).
 */
interface WheelAction
