/*
 * Chart event carrying a selected domain and an optional deal.
 */
package chart2

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain

class DomainDealSelected(val domain: Domain, val dealItem: DealItem?) : ChartState2()
