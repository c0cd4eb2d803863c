/*
 * A share request asking for the given certificate to be shared.
 */
package certificates

import app.market.Certificate

class ShareCertificateRequest(val certificate: Certificate) : ShareRequest
