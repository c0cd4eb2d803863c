/*
 * Collects the given flow into a LanguageStateCollector, passing kind through, and suspends until
 * the flow ends.
 */
package language

import app.selvovo.com.presentation.settings.language.LanguageFragment
import kotlinx.coroutines.flow.Flow as Flow2
import coroutines.CoroutineScope

class LanguageCollectSuspendLambda(
    private val flow: Flow2<*>,
    private val fragment: LanguageFragment,
    private val kind: Int
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(LanguageStateCollector(fragment, kind))
    }
}
