package app.comeback

/**
 * An event of the comeback bonus screen (ComebackStep.first, second, third; RewardEvent names them).
 */
interface SciListIterator
