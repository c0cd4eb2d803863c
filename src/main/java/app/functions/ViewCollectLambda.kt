package app.functions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.changelog.ChangelogAdapter
import app.changelog.State
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import localization.StringKeys
import ui.binding.ChangelogFragmentBinding
import kotlin.coroutines.Continuation

/**
 * A screen's view-lifecycle collect job (the lost launch lambda; only the kind the build's callers pass). Kind 18, the
 * changelog dialog: while its view is started, each State sets the title with the version, the close text and the
 * list's lines (as UiStateCollector's case 11 renders it).
 */
class ViewCollectLambda(
    private val owner: Fragment,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: Any,
    private val host: Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                val state = value as State
                val b = binding as ChangelogFragmentBinding
                val dialog = host as ChangelogDialogFragment
                b.title.text = dialog.localization.get(StringKeys.changelog_title, state.versionName)
                b.close.text = dialog.localization.get(StringKeys.changelog_close)
                b.recyclerView.adapter = ChangelogAdapter(state.list)
            }
        }
    }
}
