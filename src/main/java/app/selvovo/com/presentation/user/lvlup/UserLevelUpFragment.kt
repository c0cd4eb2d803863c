package app.selvovo.com.presentation.user.lvlup

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.selvovo.com.R
import ui.binding.UserLevelUpFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.coroutines2.InAppMessageManager
import javax.inject.Inject
import levelup.LevelUpViewModel
import localization.StringKeys
import ui.PortraitFragment

@AndroidEntryPoint
class UserLevelUpFragment : PortraitFragment<UserLevelUpFragmentBinding>(
    R.layout.user_level_up_fragment
) {

    override val bindingFactory: (View) -> UserLevelUpFragmentBinding = UserLevelUpFragmentBinding::bind

    @Inject lateinit var inAppMessageController: InAppMessageManager

    private val levelUpVM: LevelUpViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // The key is active only while the screen is started; onStop clears it again.
        inAppMessageController.setActiveKey(USER_LEVEL_UP_TAG)
    }

    override fun onStop() {
        super.onStop()
        inAppMessageController.clearKey(USER_LEVEL_UP_TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty callback, tied to the view lifecycle, swallows system back, so only Done or a
        // dialog event leaves this screen.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) {}

        binding {
            txtTitle.text = localization.getStringByKey(StringKeys.user_lvl_up_title)
            txtReward.text = localization.getStringByKey(StringKeys.user_lvl_up_reward)
            btnDone.text = localization.getStringByKey(StringKeys.user_lvl_up_done)

            btnDone.setOnClickListener {
                navigateBack()
            }
        }

        // A null ad or an empty placement list passes null to setContent.
        levelUpVM.adState.collectWhenStarted(viewLifecycleOwner) { ad ->
            binding { adPlacementLD.setContent(ad?.placements?.firstOrNull()) }
        }

        // Any dialog event closes the screen; its payload is ignored.
        levelUpVM.dialogEvents.collectWhenStarted(viewLifecycleOwner) {
            navigateBack()
        }
    }

    private companion object {
        const val USER_LEVEL_UP_TAG = "UserLevelUp"
    }
}
