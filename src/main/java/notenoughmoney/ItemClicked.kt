/*
 * Wraps a clicked lobby entry so that onAction can dispatch on its type.
 */
package notenoughmoney

import app.clicks.LobbyAction

class ItemClicked(val item: LobbyAction) : DialogAction
