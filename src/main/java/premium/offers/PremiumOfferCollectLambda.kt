/*
 * Wraps one flow collection as a suspend function on a coroutine scope, so a caller can run it as
 * a launched block. The constructor chosen fixes whether the flow feeds the offer-state renderer
 * or the countdown renderer.
 */
package premium.offers

import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment
import ui.binding.PremiumSpecialOfferDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PremiumOfferCollectLambda private constructor(
    private val kind: Int,
    private val flow: Flow<Any?>,
    private val fragment: PremiumSpecialOfferDialogFragment,
    private val binding: PremiumSpecialOfferDialogBinding
) : suspend (CoroutineScope) -> Unit {

    // Collects the offer state into the dialog.
    constructor(
        flow: Flow<Any?>,
        fragment: PremiumSpecialOfferDialogFragment,
        binding: PremiumSpecialOfferDialogBinding
    ) : this(0, flow, fragment, binding)

    // Collects the remaining time into the dialog.
    constructor(
        flow: Flow<Any?>,
        binding: PremiumSpecialOfferDialogBinding,
        fragment: PremiumSpecialOfferDialogFragment
    ) : this(1, flow, fragment, binding)

    /**
     * Collection suspends here until the flow completes or the caller's coroutine is cancelled,
     * and each call creates a new renderer.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flow.collect(OfferUiCollector(fragment, binding))
            else -> flow.collect(OfferUiCollector(binding, fragment))
        }
    }
}
