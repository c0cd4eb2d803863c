/*
 * Inflates each layout with a themed context and passes its root to the layout's binder. The test
 * then checks that the binding's root is that same inflated view. The layout's resource entry name
 * is the assertion message, so a failure names the layout it happened on.
 */
package economy

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import app.alsano.RewardedDialogBinder
import app.chest.ChestBindingFunction
import app.marketplace.TournamentPreviewBinder
import app.marketplace.chest.ConfirmPurchaseBindingFunction
import app.selvovo.com.R
import org.junit.Assert.assertSame
import premium.bind as bindPremium
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The economy screens' binders against their layouts: each binder finds every view it requires, of
 * the type it casts to, so the screen's view can be bound once it is inflated.
 */
@RunWith(RobolectricTestRunner::class)
class EconomyBindersTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun assertBinds(layout: Int, binder: (View) -> ViewBinding) {
        // With no parent and attachToRoot false, inflate returns the layout's own top view.
        val root = LayoutInflater.from(context).inflate(layout, null, false)
        assertSame(context.resources.getResourceEntryName(layout), root, binder(root).root)
    }

    @Test
    fun eachBinderBindsItsInflatedLayout() {
        // The checks run in order, so the first layout that fails stops the ones after it.
        assertBinds(R.layout.chest_layout) { ChestBindingFunction.BIND_FN(it) }
        assertBinds(R.layout.daily_bonuses_fragment) { app.bonus.daily.DailyBonusesBindingFunction.bindFunction(it) }
        assertBinds(R.layout.marketplace_confirm_purchase_dialog) { ConfirmPurchaseBindingFunction.BINDER(it) }
        assertBinds(R.layout.lucky_ball_rewarded_dialog) { RewardedDialogBinder.invoke(it) }
        assertBinds(R.layout.premium_fragment) { bindPremium(it) }
        assertBinds(R.layout.scratch_fragment) { app.scratch.ScratchFragmentBinder.BINDER(it) }
        assertBinds(R.layout.tournament_preview_fragment) { TournamentPreviewBinder.binder(it) }
    }
}
