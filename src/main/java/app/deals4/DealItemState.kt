/*
 * Subtype of DealsState carrying one deal item with opened and trade flags.
 */
package app.deals4

import app.selvovo.com.domain.models.DealItem

class DealItemState(val dealItem: DealItem, val isOpened: Boolean, val isTrade: Boolean) : DealsState()
