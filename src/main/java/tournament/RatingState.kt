/*
 * Host event that opens the top fragment, tagged by domain name.
 */
package tournament

import app.selvovo.com.domain.models.Domain

class RatingState(val domain: Domain) : HostEvent
