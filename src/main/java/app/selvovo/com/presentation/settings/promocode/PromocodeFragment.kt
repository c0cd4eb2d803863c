/*
 * Builds the promo code screen: it logs analytics when started and shown, attaches a native ad
 * slot, fills every label from the localization lookup, and wires the back, title, invite and
 * accept controls. Both the accept button and the keyboard Go action go through submitCode, which
 * hands the raw text of etCode to ReferralViewModel. After wiring, uiState is rendered into the
 * binding through observeState and one-off events from eventFlow are passed to handleEvent.
 */
package app.selvovo.com.presentation.settings.promocode

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import app.ads4.AdSlotFragment
import app.game.proto.Analytics
import analytics.events.ReferralOldStatisticEvent
import androidx.fragment.app.viewModels
import app.selvovo.com.R
import base.BaseFragment
import app.promocode.PromocodeBinder
import ui.binding.PromocodeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import events.PromocodeScreenEvent
import localization.StringKeys
import app.game.proto.Analytics as EventLogger
import app.promocode.PromocodeClickListener
import app.promocode.ReferralViewModel
import analytics4.AnalyticsScreen

@AndroidEntryPoint
class PromocodeFragment : Hilt_PromocodeFragment() {

    override val bindingFactory: (View) -> PromocodeFragmentBinding = PromocodeBinder::bind

    val viewModel: ReferralViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so this event can fire
        // several times per view, unlike the one logged in onViewCreated.
        Analytics.logEvent(ReferralOldStatisticEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventLogger.log(PromocodeScreenEvent)

        AdSlotFragment.addSlotFragment(
            parent = this,
            id = R.id.nativeSlot,
            screenName = AnalyticsScreen.PromocodeScreen,
            null
        )

        binding.run {

            // The toolbar title, the field label and the input hint all reuse the same promocode
            // key.
            tvToolbarTitle.text = localization[StringKeys.promocode]

            tvEnterPromocode.text = localization[StringKeys.promocode]

            tvBonusLabel.text =  localization[StringKeys.promocode_title]

            etCode.hint = localization[StringKeys.promocode]

            etCode.isActivated = true

            tvDescription.text = localization[StringKeys.promocode_more_bonuses]

            btnInviteFriend.run {
                text = localization[StringKeys.promocode_invite_friend]
            }

            tvError.text = localization[StringKeys.promocode_error]

            tvCountReferralsDesc.text = localization[StringKeys.promocode_your_referrals]

            tvSumBonusesDesc.text = localization[StringKeys.promocode_your_bonuses]

            // Each control gets its own listener instance carrying an integer code, which is how
            // PromocodeClickListener is told which control was pressed.
            btnBack.setOnClickListener(PromocodeClickListener(this@PromocodeFragment, INFO_CLICK))
            tvToolbarTitle.setOnClickListener(PromocodeClickListener(this@PromocodeFragment, PROMOCODE_CLICK))
            btnInviteFriend.setOnClickListener(PromocodeClickListener(this@PromocodeFragment, INVITE_CLICK))

            btnAccept.run {
                text = localization[StringKeys.promocode_accept]
                setOnClickListener { submitCode() }
            }


            // Lets the keyboard submit the code without tapping the accept button.
            etCode.setOnEditorActionListener(object: OnEditorActionListener {

                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only IME_ACTION_GO is consumed; returning false for other actions leaves
                    // them to the default editor handling.
                    if(actionId == EditorInfo.IME_ACTION_GO) {
                        submitCode()
                        return true
                    }
                    return false
                }
            })
        }

        // Observers are attached after all listeners and texts are set, so state updates land on a
        // fully prepared binding.
        viewModel.uiState.observeState(binding, this)
        viewModel.eventFlow.observe(this, ::handleEvent)
    }

    /**
     * Declared on the binding so it can read etCode directly; the text is sent unchanged, with no
     * trimming or empty check here.
     */
    private fun PromocodeFragmentBinding.submitCode() {
        viewModel.submitCode(etCode.text.toString())
    }

    companion object {

        /**
         * Codes passed to PromocodeClickListener; the values must stay distinct to keep the
         * controls apart.
         */
        private const val INFO_CLICK = 0
        private const val PROMOCODE_CLICK = 1
        private const val INVITE_CLICK = 2
    }
}
