/*
 * Host event that opens the trading fragment, tagged by domain name.
 */
package tournament

import app.selvovo.com.domain.models.Domain

class TradingState(val domain: Domain) : HostEvent
