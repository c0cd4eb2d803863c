/*
 * ChangeAction carrying one key string, shaped exactly like KeyAction.
 */
package app.event

class KeyPressAction(val key: String) : ChangeAction()
