package certificates

/**
 * One-off requests of the certificates screen, handled by CertificatesEventHandler in case 0.
 */
interface SaveRequest
