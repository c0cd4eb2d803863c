/*
 * UiEvent carrying two non-null strings, a text and a button value.
 */
package app.event

class DialogEvent(val text: String, val button: String) : UiEvent()
