/*
 * Host event carrying a domain and a tab index for DealsFragment.
 */
package tournament

import app.selvovo.com.domain.models.Domain

class DealsState(val domain: Domain, val tab: Int) : HostEvent
