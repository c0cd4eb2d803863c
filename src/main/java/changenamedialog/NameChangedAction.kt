/*
 * Carries the edited text, which the view model copies into the state's name.
 */
package changenamedialog

class NameChangedAction(val text: String) : ReBoughtEvents
