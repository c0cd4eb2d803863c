/*
 * A snapshot of the certificate screen; a null errorText hides the name error.
 */
package certificates

import localization.StringKeys
import app.market.Certificate

data class State(val loading: Boolean, val generating: Boolean, val list: List<Certificate>?, val isValid: Boolean, val isParticipant: Boolean, val errorText: StringKeys?)
