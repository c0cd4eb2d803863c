/*
 * Event carrying a deal item chosen together with a domain.
 */
package app.chart5

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain

class DomainDealSelectedEvent(domain: Domain, val dealItem: DealItem) : ChartStyleBase()
