/*
 * Looks up a fixed set of views under a given root at construction and keeps each one as a typed
 * property. Property initializers run in declaration order once root is set. The first id not
 * found under root stops construction with a NullPointerException naming that id, and the
 * properties after it are never looked up. Only the companion's bind can create an instance.
 */
package ui.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.selvovo.com.presentation.home.trading.views.DealDirectionSwitchView
import app.selvovo.com.presentation.home.trading.views.SeekBarView
import com.google.android.material.button.MaterialButton
import app.selvovo.com.R

/**
 * The views of trading_open_deal_layout_new.xml that TradingOpenDealPanelView reads (its lost binding; the
 * merged MultiLayoutBinding named it). The form's views are read through [primaryView], the binding itself.
 */
class TradingOpenDealLayoutBinding private constructor(val root: View) {
    /**
     * Each initializer calls find on root, which the primary constructor assigns before any of
     * these initializers run.
     */
    val vShadow: View = find(R.id.vShadow)
    val llCard: LinearLayout = find(R.id.llCard)
    val vgTrading: LinearLayout = find(R.id.vgTrading)
    val tvDealSell: TextView = find(R.id.tvDealSell)
    val swDirection: DealDirectionSwitchView = find(R.id.swDirection)
    val tvDealBuy: TextView = find(R.id.tvDealBuy)
    val tvAmountLabel: TextView = find(R.id.tvAmountLabel)
    val etAmount: EditText = find(R.id.etAmount)
    val seekBar: SeekBarView = find(R.id.seekBar)
    val tvMultiplierLabel: TextView = find(R.id.tvMultiplierLabel)
    val btnMultiplier: TextView = find(R.id.btnMultiplier)
    val ivMultiplierChevronDown: ImageView = find(R.id.ivMultiplierChevronDown)
    val ivPremiumMultiplier: ImageView = find(R.id.ivPremiumMultiplier)
    val tvVolume: TextView = find(R.id.tvVolume)
    val tvCommission: TextView = find(R.id.tvCommission)
    val tvTpSlTitle: TextView = find(R.id.tvTpSlTitle)
    val tvTPLabel: TextView = find(R.id.tvTPLabel)
    val etTP: EditText = find(R.id.etTP)
    val tvSLLabel: TextView = find(R.id.tvSLLabel)
    val etSL: EditText = find(R.id.etSL)
    val vUnlockTPSL: LinearLayout = find(R.id.vUnlockTPSL)
    val tvUnlock: TextView = find(R.id.tvUnlock)
    val btnVideoReward: LinearLayout = find(R.id.btnVideoReward)
    val tvVideoReward: TextView = find(R.id.tvVideoReward)
    val pbLoading: ProgressBar = find(R.id.pbLoading)
    val btnDone: MaterialButton = find(R.id.btnDone)
    /**
     * primaryView returns this binding itself, not a view.
     */
    val primaryView get() = this

    /**
     * The type parameter is inferred from the declared type of the property being initialized. If
     * the view under an id is of another class, the assignment throws ClassCastException instead
     * of the missing-view message.
     */
    private fun <T : View> find(id: Int): T = root.findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // This is the only way to build the binding, and all the lookups happen inside this call.
        fun bind(root: View) = TradingOpenDealLayoutBinding(root)
    }
}
