/*
 * Collects the flow until it completes or is cancelled, handing each value to an EffectCollector
 * built from kind and fragment.
 */
package notenoughmoney

import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
import kotlinx.coroutines.flow.Flow

public suspend fun <T> collectionJob(
    kind: Int,
    flow: Flow<T>,
    fragment: NotEnoughMoneyDialogFragment
) {
    flow.collect(
        collector = EffectCollector<T>(fragment, kind = kind)
    )
}
