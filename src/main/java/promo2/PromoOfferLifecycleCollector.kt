/*
 * Each time the dialog's view lifecycle reaches STARTED, the flow is collected into a new
 * PromoOfferObserver, and that collection is cancelled when the lifecycle drops below STARTED.
 */
package promo2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import kotlinx.coroutines.flow.Flow

public class PromoOfferLifecycleCollector(
	private val dialog: PromoOfferDialog,
	private val flow: Flow<*>,
	private val targetDialog: PromoOfferDialog,
	private val kind: Int
) {

	public suspend fun collectWhileStarted() {
		dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
			PromoOfferObserver(flow, targetDialog, kind).observe()
		}
	}
}
