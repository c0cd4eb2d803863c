/*
 * Host event that opens the preview fragment, tagged by domain name.
 */
package tournament

import app.selvovo.com.domain.models.Domain

class InfoState(val domain: Domain) : HostEvent
