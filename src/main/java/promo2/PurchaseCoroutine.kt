/*
 * Starts a billing purchase for a consumable from a promo offer dialog. Kind 0 buys right away.
 * Any other kind runs a kind-0 copy while the dialog's lifecycle is at least CREATED, and that
 * copy is cancelled once the lifecycle falls below it.
 */
package promo2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.billing2.PlayMarketConsumable
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import app.time.CategorySelectedEvent as PurchaseRequest

class PurchaseCoroutine(
    private val kind: Int,
    private val dialog: PromoOfferDialog,
    private val item: PlayMarketConsumable,
    private val itemId: String,
) {
    suspend fun run() {
        when (kind) {
            0 -> purchase()
            else -> {
                // This call suspends until the lifecycle is destroyed, so the caller's coroutine
                // stays busy until then.
                dialog.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    PurchaseCoroutine(kind = 0, dialog = dialog, item = item, itemId = itemId).run()
                }
            }
        }
    }

    // Any failure of the purchase flow is ignored.
    private suspend fun purchase() {
        // `requireActivity` throws when the dialog is detached, and runCatching swallows that too,
        // so no purchase starts and nothing is reported. The item id fills both request fields.
        kotlin.runCatching {
            val activity = dialog.requireActivity()
            dialog.billingService.launchPurchase(activity, item, PurchaseRequest(itemId, itemId))
        }
    }
}
