/*
 * A row or event carrying the data a deal rollback dialog needs.
 */
package app.deals3

import app.selvovo.com.domain.models.Domain

class DealDomainItem(
    val dealAmount: Float,
    val dealTimestamp: Long,
    val domain: Domain,
    val dealID: String
) : UiState()
