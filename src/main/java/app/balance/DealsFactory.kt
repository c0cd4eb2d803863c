/*
 * Wraps Directions.actionWithFilter into a ToHome action for the deals screen; only filter and
 * category vary, and they default to ALL and OPENED.
 */
package app.balance

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.di.Directions
import app.di.ToHome

class DealsFactory {

    companion object {

        fun createDealsFlow(
            filter: DealsFilter = DealsFilter.ALL,
            category: DealCategory = DealCategory.OPENED
        ): ToHome {
            return Directions.actionWithFilter(false, null, filter, category, 0)
        }
    }
}
