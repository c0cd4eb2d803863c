/*
 * Pairs one Certificate with the GlobalStatsRequest state held alongside it as an immutable value.
 */
package certificates

import app.market.Certificate

data class CertificateUI(
    val certificate: Certificate,
    val state: GlobalStatsRequest,
)
