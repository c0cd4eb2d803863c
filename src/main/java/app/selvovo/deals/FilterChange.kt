/*
 * Filter event carrying a deals filter and a tournament flag.
 */
package app.selvovo.deals

import app.selvovo.com.domain.models.DealsFilter

class FilterChange(
    val filter: DealsFilter,
    val isTournament: Boolean,
) : FilterEvent()
