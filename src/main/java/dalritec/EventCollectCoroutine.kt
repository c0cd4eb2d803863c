/*
 * Collects a flow until cancelled and hands each value to a StateCollector, whose index decides
 * how the value is read.
 */
package dalritec

import app.selvovo.com.presentation.dordevo.map.take_all_rent.DalriTecDialog
import kotlinx.coroutines.flow.Flow

internal class EventCollectCoroutine(
    private val flow: Flow<*>,
    private val dialog: DalriTecDialog,
    private val index: Int,
) {
    suspend operator fun invoke() = flow.collect(StateCollector(dialog, index))
}
