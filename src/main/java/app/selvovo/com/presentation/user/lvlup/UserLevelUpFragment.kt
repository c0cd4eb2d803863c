/*
 * Shows a level-up screen with a localized title, reward text and a button that pops the back
 * stack, while system back presses are swallowed. Between onStart and onStop it holds a key in the
 * in-app message manager. Once the view exists, it launches two collectors on the view lifecycle
 * scope, one over the view model's public state and one over its event flow, so both stop when the
 * view is destroyed.
 */
package app.selvovo.com.presentation.user.lvlup

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import ui.binding.UserLevelUpFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.coroutines2.InAppMessageManager
import javax.inject.Inject
import eg.LevelUpViewModel
import eg.ObserveLevelUpLifecycleCollector
import kotlinx.coroutines.launch
import localization.StringKeys

@AndroidEntryPoint
class UserLevelUpFragment : Hilt_UserLevelUpFragment() {

    override val bindingFactory: (View) -> UserLevelUpFragmentBinding = UserLevelUpFragmentBinding::bind

    @Inject lateinit var inAppMessageController: InAppMessageManager

    private val levelUpVM: LevelUpViewModel by viewModels()

    /**
     * The key is set here and cleared in onStop with the same constant, so the manager holds it
     * only while this fragment is started.
     */
    override fun onStart() {
        super.onStart()
        inAppMessageController.setActiveKey(USER_LEVEL_UP_TAG)
    }

    override fun onStop() {
        super.onStop()
        inAppMessageController.clearKey(USER_LEVEL_UP_TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An enabled callback with an empty body, bound to the view lifecycle, takes every back
        // press while the view exists, so btnGet is the way to leave.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) {}

        with(binding) {
            tvTitle.text = localization.getStringByKey(StringKeys.user_lvl_up_title)
            tvRewards.text = localization.getStringByKey(StringKeys.user_lvl_up_reward)
            btnGet.text = localization.getStringByKey(StringKeys.user_lvl_up_done)

            btnGet.setOnClickListener {
                // Popping the back stack is the same exit that a close event from the view model
                // leads to, per the comment below.
                findNavController().popBackStack()
            }
        }

        // The state (level, money, coins) renders through this version's collector.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveLevelUpLifecycleCollector(this, levelUpVM.publicState, this, 0))

        // The view model's ActionType.Close closes the screen.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveLevelUpLifecycleCollector(this, levelUpVM.eventFlow, this, 1))
    }

    private companion object {
        /**
         * This one constant is shared by setActiveKey and clearKey so the two calls always match.
         */
        const val USER_LEVEL_UP_TAG = "UserLevelUp"
    }
}
