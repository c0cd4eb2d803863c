/*
 * A save request to generate a certificate, flagged for sharing or downloading.
 */
package certificates

import app.market.Certificate

class GenerateCertificateRequest(val certificate: Certificate, val isShare: Boolean): SaveRequest
