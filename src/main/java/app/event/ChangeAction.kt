package app.event

/**
 * Parent of the small value changes (keys, amounts, domains, money and order types) that the screens
 * hand to their collectors.
 */
abstract class ChangeAction
