/*
 * Collects the dialog's flow into a RewardStateCollector built with kind, but only while the
 * fragment's view lifecycle is at least STARTED.
 */
package app.pricing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.auth.signup.dialogs.RegistrationTakeRewardDialogFragment
import kotlinx.coroutines.flow.Flow as Flow2

class RewardStartLambda(
    private val fragment: RegistrationTakeRewardDialogFragment,
    private val flow: Flow2<Any>,
    private val rewardFragment: RegistrationTakeRewardDialogFragment,
    private val kind: Int
) {

    suspend fun invoke() {
        // Collection stops on stop and restarts on start; invoke returns once the view lifecycle
        // is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(RewardStateCollector(rewardFragment, kind))
        }
    }
}
