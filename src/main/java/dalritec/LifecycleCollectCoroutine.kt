/*
 * Runs event collection only while the first dialog's view lifecycle is at least STARTED. The
 * collection is cancelled when the view stops and started fresh each time it returns to STARTED.
 */
package dalritec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.map.take_all_rent.DalriTecDialog
import kotlinx.coroutines.flow.Flow

internal class LifecycleCollectCoroutine(
    private val dialog: DalriTecDialog,
    private val stateFlow: Flow<*>,
    private val dialog2: DalriTecDialog,
    private val index: Int,
) {
    suspend operator fun invoke() =
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EventCollectCoroutine(stateFlow, dialog2,index).invoke()
        }
}
