package certificates

import app.market.Certificate

/**
 * Holds a certificate and whether it is new; both are fixed at creation.
 */
class CertificateAction(
    val certificate: Certificate,
    val isNewCertificate: Boolean
) : FilterSpec
