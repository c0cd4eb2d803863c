package changenamedialog

/**
 * An action of the change-name dialog that its view model handles (ClearNameAction, NameChangedAction).
 */
interface ReBoughtEvents
