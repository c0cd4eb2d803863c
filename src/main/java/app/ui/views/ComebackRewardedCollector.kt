/*
 * Reacts to values collected for the comeback rewarded dialog, with the behaviour picked by the id
 * it was built with.
 */
package app.ui.views

import ads.reward.RewardEvent
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.selvovo.game.GlobalDomain
import app.screens.BonusWheel
import app.ui.dialogs.CertificateAdPlacement

class ComebackRewardedCollector (val dialog: ComebackRewardedDialog,val id:Int) :
    pv.j<Any?> {
    override suspend fun emit(value: Any?) {
        when(id){
            0->
            { if (value as Effect == BuyRequest) {
                val placement = CertificateAdPlacement.DEFAULT
                val domain = GlobalDomain()
                // Map plus lets later entries win, so a domain key in BonusWheel.extraParams()
                // would replace the GlobalDomain.
                val extras = mapOf("domain" to domain) + BonusWheel.extraParams()

                // When the ad flow reports a result, ComebackDismissHandler closes the dialog only
                // on true.
                dialog.admobRewardedAdLoader.showAd(
                    placement = placement,
                    extras = extras,
                    onComplete = ComebackDismissHandler(dialog,1)
                )
            } }
            else-> if (value as RewardEvent == RewardEvent.Completed || value as RewardEvent == RewardEvent.NotReady) {
                dialog.viewModel.onEvent(GlobalStatsRequest)
            }
        }

    }
}
