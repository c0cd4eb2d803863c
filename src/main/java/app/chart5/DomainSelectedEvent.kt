/*
 * Event carrying the selected domain, as a ChartStyleBase subtype.
 */
package app.chart5

import app.selvovo.com.domain.models.Domain

class DomainSelectedEvent(val domain: Domain) : ChartStyleBase()
