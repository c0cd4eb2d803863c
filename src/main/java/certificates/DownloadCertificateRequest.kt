/*
 * A save request asking for the given certificate to be downloaded.
 */
package certificates

import app.market.Certificate

class DownloadCertificateRequest(val certificate: Certificate): SaveRequest
