/*
 * Wraps one deal item so the list can show its details.
 */
package app.deals3

import app.selvovo.com.domain.models.DealItem

class DealItemState(val dealItem: DealItem) : UiState()
