/*
 * Routes clicks in the comeback rewarded dialog by the id given at construction: 0 closes the
 * dialog and leaves the wheel screen, 1 opens the balance screen, and any other value sends
 * GlobalStatsResponse to the dialog's view model.
 */
package app.ui.views

import android.view.View
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.di.OpenBalance
import androidx.navigation.fragment.NavHostFragment
import hx.f_2

class ComebackClickListener(val dialog: ComebackRewardedDialog,val id:Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(id){
            0-> dialog.dismiss().also {
                // The pop is inclusive, so comebackWheelFragment itself leaves the back stack, not
                // only the screens above it.
                NavHostFragment.findNavController(dialog).popBackStack(
                    R.id.comebackWheelFragment,
                    true
                )
            }
            1->  NavHostFragment.findNavController(dialog).navigate(
                        R.id.openBalance,
                        OpenBalance(
                            DealCategory.OPENED,
                            DealsFilter.ALL
                        ).arguments,
                        f_2.j {
                            // launchSingleTop keeps a second balance screen from being stacked
                            // when one is already on top.
                            launchSingleTop = true
                        }
                    )
            else->dialog.viewModel.onEvent(GlobalStatsResponse)
        }

    }
}
