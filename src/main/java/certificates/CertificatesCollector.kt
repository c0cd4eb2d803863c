/*
 * Collects the flow, skipping null values, and passes each remaining value to a
 * CertificatesEventHandler built with the fragment and caseIndex.
 */
package certificates

import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class CertificatesCollector(
  private val caseIndex: Int,
  private val flow: Flow<Any?>,
  private val fragment: CertificatesFragment
) {
    suspend fun collect() {
        flow.filterNotNull().collect(CertificatesEventHandler(fragment, caseIndex))
    }
}
