/*
 * Adapts ShareFragmentBinding.bind into a (View) -> ShareFragmentBinding function, with one shared
 * instance kept in the companion.
 */
package app.share

import android.view.View
import ui.binding.ShareFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class ShareBindingFunction : (View) -> ShareFragmentBinding {

    override fun invoke(p1: View): ShareFragmentBinding = ShareFragmentBinding.bind(p1)

    companion object {
        val bindFunction = ShareBindingFunction()
    }
}
