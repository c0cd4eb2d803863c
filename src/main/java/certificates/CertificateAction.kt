/*
 * Carries a certificate and its new-or-existing flag as a FilterSpec.
 */
package certificates

import app.market.Certificate
import marketplace.FilterSpec

class CertificateAction(
    val certificate: Certificate,
    val isNewCertificate: Boolean
) : FilterSpec
