package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.home.trading.pannels.TradingPanelView
import com.google.android.material.imageview.ShapeableImageView

/** Looks a view up under [root]; a missing one fails with the name of its id. */
private fun <T : View> View.find(id: Int): T = findViewById(id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** Views of tutorial_fragment.xml that TutorialFragment and its collectors read, each card a part of its own. */
class TutorialFragmentBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    @JvmField val linPanel: LinearLayout = rootView.find(R.id.linPanel)
    @JvmField val linOpenDeal: TradingOpenDealPanelView = rootView.find(R.id.linOpenDeal)
    @JvmField val dealsCloseLayoutRoot: View = rootView.find(R.id.dealsCloseLayoutRoot)
    @JvmField val tradingPanel: TradingPanelView = rootView.find(R.id.tradingPanel)
    @JvmField val navItemsHolder = NavItems(rootView.find(R.id.navItemsHolder))
    @JvmField val freeBalanceCard = BalanceCard(rootView.find(R.id.freeBalanceCard))
    @JvmField val dealsCard = DealsCard(rootView.find(R.id.dealsCard))
    @JvmField val dealCreatedDialog = DealCreated(rootView.find(R.id.dealCreatedDialog))
    @JvmField val tpslBinding = Tpsl(rootView.find(R.id.tpslBinding))
    @JvmField val ratingBinding = Rating(rootView.find(R.id.ratingBinding))

    class NavItems(@JvmField val payload: LinearLayout)

    class BalanceCard(root: View) {
        val extendedHeader: TextView = root.find(R.id.extendedHeader)
        val thirdText: TextView = root.find(R.id.thirdText)
        val ivTutorial: ImageView = root.find(R.id.ivTutorial)
        val rootCard = Card(root.find(R.id.rootCard))
        val secondText: TextView = root.find(R.id.secondText)
        val fourthText: TextView = root.find(R.id.fourthText)
        val pbFreeBalance: View = root.find(R.id.pbFreeBalance)
        val pbDeals: View = root.find(R.id.pbDeals)
    }

    class Card(root: View) {
        val nameText: TextView = root.find(R.id.nameText)
        val positionText: TextView = root.find(R.id.positionText)
        val expText: TextView = root.find(R.id.expText)
        val proRow: TextView = root.find(R.id.proRow)
        val photoView: ShapeableImageView = root.find(R.id.photoView)
        val ivLevel: ImageView = root.find(R.id.ivLevel)
    }

    class DealsCard(root: View) {
        val fourthText: TextView = root.find(R.id.fourthText)
        val thirdText: TextView = root.find(R.id.thirdText)
    }

    class DealCreated(val root: View) {
        val title: TextView = root.find(R.id.title)
        val openedDate: TextView = root.find(R.id.openedDate)
        val openedRate: TextView = root.find(R.id.openedRate)
        val description: TextView = root.find(R.id.description)
        val multiplierLabel: TextView = root.find(R.id.multiplierLabel)
        val okButton: TextView = root.find(R.id.okButton)
        val dialog: View = root.find(R.id.dialog)
        val openedDateLabel: TextView = root.find(R.id.openedDateLabel)
        val openedRateLabel: TextView = root.find(R.id.openedRateLabel)
        val amount: TextView = root.find(R.id.amount)
        val multiplier: TextView = root.find(R.id.multiplier)
        val volume: TextView = root.find(R.id.volume)
        val volumeLabel: TextView = root.find(R.id.volumeLabel)
        val btnCloseDealCreated: View = root.find(R.id.btnCloseDealCreated)
    }

    class Tpsl(root: View) {
        val currencyImage: ImageView = root.find(R.id.currencyImage)
        val dealsCloseLayoutRoot: View = root.find(R.id.dealsCloseLayoutRoot)
        val closeDealButton: TextView = root.find(R.id.closeDealButton)
        val pairLabel: TextView = root.find(R.id.pairLabel)
        val directionImage: ImageView = root.find(R.id.directionImage)
        val currencyText: TextView = root.find(R.id.currencyText)
        val currencyPairText: TextView = root.find(R.id.currencyPairText)
        val dateText: TextView = root.find(R.id.dateText)
        val tvProfit: TextView = root.find(R.id.tvProfit)
        val amountLabel: TextView = root.find(R.id.amountLabel)
        val dateLabel: TextView = root.find(R.id.dateLabel)
        val openLabel: TextView = root.find(R.id.openLabel)
        val openRateText: TextView = root.find(R.id.openRateText)
        val amountText: TextView = root.find(R.id.amountText)
        val tpText: TextView = root.find(R.id.tpText)
        val slText: TextView = root.find(R.id.slText)
        val commissionLabel: TextView = root.find(R.id.commissionLabel)
        val commissionText: TextView = root.find(R.id.commissionText)
        val pbLoading: View = root.find(R.id.pbLoading)
        val cTPSL: View = root.find(R.id.cTPSL)
    }

    class Rating(val root: View) {
        val pbLoading: View = root.find(R.id.pbLoading)
        val tvHint: View = root.find(R.id.tvHint)
        val backButton: TextView = root.find(R.id.backButton)
        val closeButton: View = root.find(R.id.closeButton)
        val titleText: TextView = root.find(R.id.titleText)
        val ratingImage: ImageView = root.find(R.id.ratingImage)
        val btnRollback: View = root.find(R.id.btnRollback)
        val ratingText: TextView = root.find(R.id.ratingText)
        val llRating: View = root.find(R.id.llRating)
    }

    companion object {
        @JvmStatic fun bind(root: View) = TutorialFragmentBinding(root as LinearLayout)
    }
}
