/*
 * UiEvent carrying a single non-null message string and nothing else.
 */
package app.event

class ErrorEvent(val message: String) : UiEvent()
