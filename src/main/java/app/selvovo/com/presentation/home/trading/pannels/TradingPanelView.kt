/*
 * Builds a trading panel that inflates one layout, resolves its buttons and an included info card
 * into binding objects, and pushes chart data into those views. The constructor first pulls a
 * LocalizationManager from the view's component and only then inflates, because inflation reads
 * localized labels; in the layout editor both the component lookup and those labels are skipped.
 * setState is the main entry point: it wires click handlers to the optional listener and sends
 * each ChartState field to its own setter, and those setters can also be called one by one.
 * Numbers are formatted with the current locale's symbols, and a null value leaves its field
 * empty.
 */
package app.selvovo.com.presentation.home.trading.pannels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import ui.binding.MultiLayoutBinding
import ui.binding.PanelBinding
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import panels.TradingPanelListener
import app.di.AppComponent
import localization.LocalizationManager
import localization.StringKeys
import lq.ComponentManager
import app.selvovo.chart.ChartState
import app.provider.Provider2
import views.ViewLookup as ViewBindingUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class TradingPanelView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs), Provider2 {

    /**
     * Built once in init; every setter reaches the card views by casting its secondaryView to
     * PanelBinding.
     */
    private val binding: MultiLayoutBinding

    /**
     * Receives deal, reward and direction clicks; each handler reads this field at click time, so
     * it may be set or replaced after setState has run.
     */
    var listener: TradingPanelListener? = null

    lateinit var localization: LocalizationManager
    private var attached = false
    private var componentManager: ComponentManager? = null

    init {
        // The flag keeps the component from being queried twice; in edit mode localization stays
        // uninitialized, so setters that read it need a view running outside the layout editor.
        if (!isInEditMode && !attached) {
            attached = true
            // Takes the localization instance straight from the view's component
            localization = (provide() as AppComponent).localizationProvider.get() as LocalizationManager
        }
        // Has to come after the localization assignment, since inflateBinding reads localization
        // for the label texts.
        binding = inflateBinding(context)
    }

    /**
     * Creates the ComponentManager with this view on first call and reuses it afterwards; init
     * calls this before the binding exists.
     */
    override fun provide(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.provide()
    }

    /**
     * Inflates without attaching and then adds the root explicitly, so the returned view is the
     * inflated layout root rather than this LinearLayout. Every required view is looked up by ID,
     * and a missing one throws a NullPointerException naming the resource, so a layout mismatch
     * fails during construction.
     */
    private fun inflateBinding(context: Context): MultiLayoutBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.trading_panel_layout, this, false)
        addView(view)
        val btnDealDown = ViewBindingUtils.findChildViewById(R.id.btnDealDown, view) as MaterialButton?
            ?: throw missingViewException(view, R.id.btnDealDown)
        val btnDealUp = ViewBindingUtils.findChildViewById(R.id.btnDealUp, view) as MaterialButton?
            ?: throw missingViewException(view, R.id.btnDealUp)
        val vCardInfo = ViewBindingUtils.findChildViewById<View>(R.id.vCardInfo, view)
            ?: throw missingViewException(view, R.id.vCardInfo)

        // Views of the included card layout
        val btnVideoReward = ViewBindingUtils.findChildViewById(R.id.btnVideoReward, vCardInfo) as ConstraintLayout?
            ?: throw missingViewException(vCardInfo, R.id.btnVideoReward)
        ViewBindingUtils.findChildViewById(R.id.glCenter, vCardInfo) as Guideline?
            ?: throw missingViewException(vCardInfo, R.id.glCenter)
        ViewBindingUtils.findChildViewById(R.id.glStart, vCardInfo) as Guideline?
            ?: throw missingViewException(vCardInfo, R.id.glStart)
        val ivCurrency = ViewBindingUtils.findChildViewById(R.id.ivCurrency, vCardInfo) as ShapeableImageView?
            ?: throw missingViewException(vCardInfo, R.id.ivCurrency)
        ViewBindingUtils.findChildViewById(R.id.ivVideoReward, vCardInfo) as ImageView?
            ?: throw missingViewException(vCardInfo, R.id.ivVideoReward)
        val tvChangePercent = ViewBindingUtils.findChildViewById(R.id.tvChangePercent, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvChangePercent)
        val tvCurrency = ViewBindingUtils.findChildViewById(R.id.tvCurrency, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvCurrency)
        val tvHighRate = ViewBindingUtils.findChildViewById(R.id.tvHighRate, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvHighRate)
        val tvHightRateLabel = ViewBindingUtils.findChildViewById(R.id.tvHightRateLabel, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvHightRateLabel)
        val tvLowRate = ViewBindingUtils.findChildViewById(R.id.tvLowRate, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvLowRate)
        val tvLowRateLabel = ViewBindingUtils.findChildViewById(R.id.tvLowRateLabel, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvLowRateLabel)
        val tvPair = ViewBindingUtils.findChildViewById(R.id.tvPair, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvPair)
        val tvRate = ViewBindingUtils.findChildViewById(R.id.tvRate, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvRate)
        val tvVideoReward = ViewBindingUtils.findChildViewById(R.id.tvVideoReward, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvVideoReward)
        val tvVideoRewardLabel = ViewBindingUtils.findChildViewById(R.id.tvVideoRewardLabel, vCardInfo) as TextView?
            ?: throw missingViewException(vCardInfo, R.id.tvVideoRewardLabel)
        val vCurrency = ViewBindingUtils.findChildViewById<View>(R.id.vCurrency, vCardInfo)
            ?: throw missingViewException(vCardInfo, R.id.vCurrency)
        val vSelectDealDirection = ViewBindingUtils.findChildViewById<View>(R.id.vSelectDealDirection, vCardInfo)
            ?: throw missingViewException(vCardInfo, R.id.vSelectDealDirection)
        // The card root is cast to FrameLayout, so a different root type in the layout throws a
        // ClassCastException here.
        val panelBinding = PanelBinding(
            vCardInfo as FrameLayout, btnVideoReward, ivCurrency, tvChangePercent, tvCurrency,
            tvHighRate, tvHightRateLabel, tvLowRate, tvLowRateLabel, tvPair, tvRate,
            tvVideoReward, tvVideoRewardLabel, vCurrency, vSelectDealDirection
        )

        ViewBindingUtils.findChildViewById(R.id.vSelectDealDirection, view) as LinearLayout?
            ?: throw missingViewException(view, R.id.vSelectDealDirection)
        val layoutBinding = MultiLayoutBinding(view as LinearLayout, btnDealDown, btnDealUp, panelBinding, 8)

        // The reward amount starts hidden until setVideoRewardAmount sets its text.
        tvVideoRewardLabel.text = context.getText(R.string.video_bonus)
        tvVideoReward.isGone = true

        // Labels come from LocalizationManager; in the layout editor the layout's own texts
        // remain.
        if (!isInEditMode) {
            tvLowRateLabel.text = localization.getStringByKey(StringKeys.trading_low)
            tvHightRateLabel.text = localization.getStringByKey(StringKeys.trading_high)
            btnDealDown.text = localization.getStringByKey(StringKeys.trading_open_down)
            btnDealUp.text = localization.getStringByKey(StringKeys.trading_open_up)
        }
        // Tapping the currency area reports onClickSelectDealDirection, not a currency event.
        vCurrency.setOnClickListener {
            listener?.onClickSelectDealDirection()
        }
        return layoutBinding
    }

    /**
     * getResourceName turns the numeric ID into its package:type/name form for the message.
     */
    private fun missingViewException(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    fun setCurrency(currencyPair: CurrencyPair?) {
        // The key is built from the base currency, so a null pair produces the key
        // "currency_null"; tvPair then receives null text and shows nothing.
        val currency = localization.getString("currency_${currencyPair?.getBaseCurrency()}")
        (binding.secondaryView as PanelBinding).apply {
            tvCurrency.text = currency
            tvPair.text = currencyPair?.pair
        }
    }

    /**
     * Sets a drawable resource directly; setState uses the URL overload further down instead.
     */
    fun setCurrencyIcon(icon: Int) {
        (binding.secondaryView as PanelBinding).ivCurrency.setImageResource(icon)
    }

    /**
     * The pattern groups thousands, keeps at least one integer digit and up to four decimals,
     * using the current locale's separators: under an English locale 1234.56789 shows as
     * 1,234.5679 and 0.5 as 0.5. Null clears the text.
     */
    fun setCurrentRate(value: Double?) {
        (binding.secondaryView as PanelBinding).tvRate.text = value?.let {
            DecimalFormat(
                "###,##0.####", DecimalFormatSymbols(
                    LocalizationManager.currentLocale
                )
            ).format(it)
        }
    }

    /**
     * Same pattern and locale as setCurrentRate, applied to the low rate.
     */
    fun setLowRate(value: Double?) {
        (binding.secondaryView as PanelBinding).tvLowRate.text = value?.let {
            DecimalFormat(
                "###,##0.####",
                DecimalFormatSymbols(LocalizationManager.currentLocale)
            ).format(it)
        }
    }

    /**
     * Same pattern and locale as setCurrentRate, applied to the high rate.
     */
    fun setHighRate(value: Double?) {
        (binding.secondaryView as PanelBinding).tvHighRate.text = value?.let {
            DecimalFormat(
                "###,##0.####",
                DecimalFormatSymbols(LocalizationManager.currentLocale)
            ).format(it)
        }
    }

    /**
     * The color is chosen by sign and changed only for non-null values, so clearing with null
     * keeps the previous color.
     */
    fun setChangePercent(value: Double?) {
        with((binding.secondaryView as PanelBinding).tvChangePercent) {
            val percentValue = value?.let {
                val percentColor = when {
                    it > 0 -> R.color.positiveValue
                    it < 0 -> R.color.negativeValue
                    else -> R.color.zeroValue
                }
                setTextColor(
                    context.getColor(
                        percentColor
                    )
                )

                // The quoted '%' is a literal suffix, so the value is not multiplied by 100: 1.5
                // becomes 1.50%.
                var str = DecimalFormat(
                    "###,##0.00'%'",
                    DecimalFormatSymbols(LocalizationManager.currentLocale)
                ).format(it)
                // Only positive values get a plus sign, giving +1.50%; negatives already carry a
                // minus and zero stays 0.00%.
                if (it > 0) {
                    str = "+" + str
                }
                return@let str
            }
            text = percentValue
        }
    }

    /**
     * A null amount returns early and keeps whatever text and visibility the label already had; 25
     * shows as +$25 and unhides the label.
     */
    fun setVideoRewardAmount(rewardVideoAmount: Int?) {
        val bonus = rewardVideoAmount ?: return
        (binding.secondaryView as PanelBinding).tvVideoReward.text =
            buildString {
                append("+$")
                append(bonus)
            }
        (binding.secondaryView as PanelBinding).tvVideoReward.isGone = false
    }

    /**
     * Loads the image by URL through Glide into the card icon and allows a hardware bitmap config
     * for the decoded image.
     */
    fun setCurrencyIcon(url: String?) {
        with(binding) {
            Glide.with((secondaryView as PanelBinding).ivCurrency)
                .load(url)
                .set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, true)
                .into((secondaryView as PanelBinding).ivCurrency)
        }
    }

    /**
     * Reassigns all three click handlers on each call, then refreshes every card field from the
     * state; the reward amount is not part of the state and is set separately through
     * setVideoRewardAmount.
     */
    fun setState(state: ChartState) {
        with(binding) {
            with(secondaryView as PanelBinding) {
                btnVideoReward.setOnClickListener { listener?.onClickRewardGiftByWatchVideo() }
            }
            (primaryView as MaterialButton).setOnClickListener { listener?.onClickSell() }
            (titleView as MaterialButton).setOnClickListener { listener?.onClickBuy() }
        }
        setCurrency(state.currencyPair)
        setCurrentRate(state.currentRate)
        setCurrencyIcon(state.currencyPair?.icon)
        setLowRate(state.lowRate)
        setHighRate(state.highRate)
        setChangePercent(state.changePercent)
    }
}
