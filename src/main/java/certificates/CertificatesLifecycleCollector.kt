/*
 * Ties certificate event collection to a fragment's view lifecycle. Events are forwarded through
 * CertificatesCollector to targetFragment, which may differ from the fragment whose lifecycle is
 * used.
 */
package certificates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import kotlinx.coroutines.flow.Flow

class CertificatesLifecycleCollector(
  private val caseIndex: Int,
  private val fragment: CertificatesFragment,
  private val flow: Flow<Any?>,
  private val targetFragment: CertificatesFragment
) {
    suspend fun collect() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        val collector = CertificatesCollector(caseIndex, flow, targetFragment)
        // repeatOnLifecycle starts collection each time the view reaches STARTED and cancels it
        // when the view drops below that. The call suspends until the lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(state) { collector.collect() }
    }
}
