/*
 * Routes each value from the challenges flow to its owning fragment. A State refreshes the list
 * through the owner's adapter and binding, and ActionType values start a balance transition, a
 * permission request or navigation. Values matching no branch are dropped, so the owner's view
 * must exist while values arrive.
 */
package app.challenges2

import androidx.navigation.ActionOnlyNavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import com.vungle.ads.internal.session.a_2
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.RecyclerBinding as GeneralChallengesFragmentBinding

class ChallengesCollector(
    private val owner: ChallengesFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is State -> {
                // Both adapter and binding are asserted non-null, so a State that arrives after
                // the view is torn down throws NullPointerException.
                owner.adapter!!.submitList(value.items)
                (owner.binding!! as GeneralChallengesFragmentBinding).apply {
                    // Runs the shared runnable once the list has been laid out
                    list.post(
                        a_2(
                            list,
                            20
                        )
                    )
                }
            }
            is ActionType -> {
                // A BonusTypeSelected animates only when the parent is a HostChallengesFragment;
                // under any other parent the safe cast yields null and nothing happens.
                when (value) {
                    is BonusTypeSelected -> {
                        (owner.parentFragment as? HostChallengesFragment)?.showBalanceTransition(
                            value.type,
                            owner.rootView
                        )
                    }
                    // This branch and suggestReferrer are matched by equality, not type, so they
                    // react only to those exact AppData values.
                    AppData.requestNotificationPermission -> {
                        owner.notificationHelper.requestPermission(
                            owner,
                            RequestSource.Challenges
                        )
                    }
                    is NavigateTo -> {
                        owner.requireActivity().findNavController().navigate(value.navDirections, false)
                    }
                    AppData.suggestReferrer -> {
                        owner.requireActivity().findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.navToSuggestReferrer), false)
                    }
                }
            }
        }
    }
}
