/*
 * Pairs a DealItem with its selection flag as an AllRequest.
 */
package app.deal

import app.selvovo.com.domain.models.DealItem

class DealItemChanged(
    val dealItem: DealItem,
    val isSelected: Boolean
) : AllRequest()
