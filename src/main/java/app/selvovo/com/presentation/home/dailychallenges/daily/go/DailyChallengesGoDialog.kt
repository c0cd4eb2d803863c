package app.selvovo.com.presentation.home.dailychallenges.daily.go

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import ui.binding.DailyChallengesGoBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.InAppMessageDialog
import localization.StringKeys
import nb.DailyChallengesGoDialogArgs
import nb.DailyChallengesGoDialogBindingFunction
import nb.DailyChallengesGoDialogViewModel
import app.deeplink.CurrencyFormatter

@AndroidEntryPoint
class DailyChallengesGoDialog : InAppMessageDialog<ViewBinding>(R.layout.daily_challenges_go_dialog) {

    /**
     * navArgs reads the fragment arguments lazily on the first .value access.
     */
    private val argumentsProvider = navArgs<DailyChallengesGoDialogArgs>()

    private val viewModelProvider: DailyChallengesGoDialogViewModel by viewModels()

    override val bindingFactory = DailyChallengesGoDialogBindingFunction.BINDING_FACTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as DailyChallengesGoBinding

        binding.title.text = argumentsProvider.value.argument.title

        binding.desc.text = argumentsProvider.value.argument.desc

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.go.text = StringKeys.daily_challenge_go.localized()

        binding.go.setOnClickListener {
            dismiss()
        }

        binding.textReplaceButton.text = StringKeys.daily_challenge_replace.localized()

        binding.replace.setOnClickListener {
            dismiss()
        }

        binding.reward.text = argumentsProvider.value.argument.reward.toString()

        binding.imageReward.setImageResource(
            when (argumentsProvider.value.argument.type.ordinal) {
                0 -> R.drawable.ic_money
                1 -> R.drawable.ic_coins
                else -> throw NoWhenBranchMatchedException()
            },
        )

        binding.imageRewardPrice.text = CurrencyFormatter.format(
            argumentsProvider.value.argument.money,
            "",
        )
    }
}
