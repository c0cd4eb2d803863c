/*
 * ChangeAction carrying one key string, shaped exactly like KeyPressAction.
 */
package app.event

class KeyAction(val key: String) : ChangeAction()
