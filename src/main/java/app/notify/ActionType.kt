package app.notify

/**
 * An action of the notification settings screen (ToggleElement: switch one category).
 */
interface ActionType
