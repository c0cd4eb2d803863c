package app.comeback

/**
 * An action of the comeback bonus screen (ComebackAction.first, second, third).
 */
interface ReBoughtEvents
