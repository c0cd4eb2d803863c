package app.comeback

/**
 * A step of the comeback bonus wheel (ComebackStep.first, second, third).
 */
interface SciListIterator
