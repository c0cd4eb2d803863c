/*
 * A panel for opening a deal. setState renders an OpenDealState (multipliers, amounts, commission,
 * loading, lock, connection and deal type) into the bound layout, while taps and text edits go out
 * through the OpenDealListener. The multiplier popup is built only on the first setState that has
 * both a listener and a non-empty multiplier list, so the listener must be set before state
 * arrives. The amount, take-profit and stop-loss fields each get a DealInputWatcher, told apart by
 * index 0, 1 or 2. Visibility changes are animated: a show slides and fades the card in, and a
 * hide slides it down and applies GONE 250 ms later through a pending Runnable that a later show
 * cancels.
 */
package app.selvovo.com.presentation.home.trading.pannels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import app.selvovo.com.R
import app.selvovo.com.domain.models.Multiplier
import ui.binding.TradingOpenDealLayoutBinding
import app.di.AppComponent
import lq.ComponentManager
import app.ui.card.CardBackgroundFactory
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.game.DealType
import panels.DealInputWatcher
import dealpanel.OpenDealListener
import panels.PopupMenuAdapter
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setTextColorRes
import app.deeplink.CurrencyFormatter.formatCompactCurrency
import localization.LocalizationManager
import localization.StringKeys
import timber.log.Timber
import app.selvovo.chart.OpenDealState
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

@AndroidEntryPoint
class TradingOpenDealPanelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
) : LinearLayout(context, attrs) {

  @Inject
  lateinit var localization: LocalizationManager

  private val binding: TradingOpenDealLayoutBinding
  var listener: OpenDealListener? = null
  /**
   * This stays null until setState first sees a listener and multipliers. After that, the
   * multiplier button's click shows it.
   */
  var popupMenu: ListPopupWindow? = null
  private var multiplierAdapter: PopupMenuAdapter? = null
  /**
   * This flag keeps a second tap from calling show on an open popup. The popup's dismiss listener
   * clears it.
   */
  private var popupMenuShowed: Boolean = false
  /**
   * This fires when a show or hide animation ends, not when the delayed GONE is finally applied.
   */
  var onVisibilityChangeCompleted: (() -> Unit)? = null
  // The delayed GONE while it waits; a show cancels it.
  private var pendingHide: Runnable? = null

  /**
   * The chevron animates from its current rotation to 180 degrees while the popup is open, and
   * back to 0 when it closes.
   */
  private fun setPopupMenuMultiplierShowed(value: Boolean) {
    popupMenuShowed = value
    binding.primaryView.ivMultiplierChevronDown.animate()
      .rotation(if (value) 180.0f else 0.0f)
  }

  init {
    // The layout is inflated without attaching and then added by hand, so its root becomes a child
    // of this LinearLayout.
    val rootView = LayoutInflater.from(context).inflate(R.layout.trading_open_deal_layout_new, this, false)
    addView(rootView)
    binding = TradingOpenDealLayoutBinding.bind(rootView)
    // No Hilt plugin runs: the localization comes from the application's graph, as TradingPanelView takes it.
    localization = (ComponentManager(this).provide() as AppComponent).localizationProvider.get() as LocalizationManager
    with(binding.primaryView) {
      binding.llCard.background = CardBackgroundFactory.createBackground(context)
      vgTrading.background = null
      tvDealSell.text = localization.getStringByKey(StringKeys.simulator_open_down)
      tvDealBuy.text = localization.getStringByKey(StringKeys.simulator_open_up)
      swDirection.setOnClickListener { listener?.onDealTypeChange() }
      tvSLLabel.text = localization.getStringByKey(StringKeys.trading_stop_loss)
      tvTPLabel.text = localization.getStringByKey(StringKeys.trading_take_profit)
      tvMultiplierLabel.text = localization.getStringByKey(StringKeys.trading_open_deal_multiplier)
      tvAmountLabel.text = localization.getStringByKey(StringKeys.trading_open_deal_summa)
      tvTpSlTitle.text =
        localization.getStringByKey(StringKeys.trading_stop_loss) + " / " + localization.getStringByKey(StringKeys.trading_take_profit)
      tvUnlock.text = localization.getStringByKey(StringKeys.trading_unlock_tp_sl)
      btnDone.setOnClickListener {
        etTP.hideKeyboard()
        etSL.hideKeyboard()
        etAmount.hideKeyboard()
        listener?.onOpenBuy()
      }

      etAmount.addTextChangedListener(DealInputWatcher(this@TradingOpenDealPanelView, 0))
      etTP.addTextChangedListener(DealInputWatcher(this@TradingOpenDealPanelView, 1))
      etSL.addTextChangedListener(DealInputWatcher(this@TradingOpenDealPanelView, 2))

      seekBar.setOnChangeAmountPercent {
        listener?.onChangeAmountPercent(it)
      }
      etAmount.isActivated = true
      btnMultiplier.isActivated = true

      btnVideoReward.setOnClickListener { listener?.onClickVideoReward() }
      vUnlockTPSL.setOnClickListener { listener?.onClickUnlockTPSL() }
      tvCommission.setOnClickListener { listener?.onClickCommission() }

      tvTPLabel.setOnClickListener { listener?.onClickTakeProfit() }
      tvSLLabel.setOnClickListener { listener?.onClickStopLoss() }
      tvMultiplierLabel.setOnClickListener { listener?.onClickMultiplier() }
      binding.vShadow.setOnClickListener { listener?.onClickShadow() }
    }

    invalidate()
    requestLayout()
  }

  fun resetEditTexts() {
    with(binding.primaryView) {
      etAmount.hideKeyboard()
      etTP.hideKeyboard()
      etSL.hideKeyboard()
    }
  }

  /**
   * The change callback is detached while the value is set, so a programmatic update doesn't echo
   * back to listener.onChangeAmountPercent. The same callback is restored afterwards.
   */
  fun setSeekBarPercent(percent: Float) {
    with(binding.primaryView.seekBar) {
      val p = getOnChangeAmountPercent()
      setOnChangeAmountPercent(null)
      setValue(percent)
      setOnChangeAmountPercent(p)
    }
  }

  fun setState(state: OpenDealState) {
    with(binding.primaryView) {
      // The adapter stays non-null after this, so the popup keeps the first multiplier list even
      // if later states carry another one.
      if (multiplierAdapter == null && listener != null && state.multipliers.isNotEmpty()) {
        // The listener is captured here, so item clicks keep going to the listener set at this
        // moment even if it is replaced later.
        val openDealListener = listener!!
        val list = state.multipliers
        val themedContext = ContextThemeWrapper(context, R.style.DropdownStyle)
        multiplierAdapter = PopupMenuAdapter(context, list, 0)

        val popup = ListPopupWindow(themedContext)
        popup.apply {
          setAnchorView(btnMultiplier)
          setAdapter(multiplierAdapter)
          val background = context.getDrawable(R.drawable.bg_dropdown_below_blue)
          setOnDismissListener {
            // This is posted to the anchor's queue, so the chevron turns back after the dismiss
            // call has returned.
            anchorView?.post { setPopupMenuMultiplierShowed(false) }
          }
          setModal(true)
          setBackgroundDrawable(background)
          setContentWidth(resources.getDimensionPixelOffset(R.dimen._130sdp))
          setOnItemClickListener { _, _, position, _ ->
            multiplierAdapter?.selectedItem = list[position]
            openDealListener.onSelectMultiplier(list[position])
          }
        }
        popupMenu = popup
      }

      val multipliers = state.multipliers
      val defaultAmount = state.defaultAmount
      val multiplier = state.multiplier
      val isLoading = state.loading

      if (multipliers.isNotEmpty()) {
        btnMultiplier.setOnClickListener {
          resetEditTexts()
          if (!popupMenuShowed) {
            // The click handler is replaced on each setState, so it holds that state. A state with
            // multipliers must also carry a current multiplier, or this throws.
            val selected = state.multiplier!!
            multiplierAdapter?.selectedItem = selected
            popupMenu?.show()
            setPopupMenuMultiplierShowed(true)
          }
        }
      }

      // Volume is the multiplier times the amount. The default amount is used when the amount is
      // 0, and a factor of 1 when there is no multiplier. For example, multiplier 50, amount 0 and
      // defaultAmount 20 give 50 × 20 = 1000.
      val m = multiplier?.value?.toLong() ?: 1L
      val a = state.amount

      setVolume((m * (if (0L == a) defaultAmount else a)).toDouble())
      setCommission(state.commission)

      pbLoading.visibility = if (isLoading) VISIBLE else GONE
      btnDone.visibility = if (!isLoading) VISIBLE else GONE
      // The formatter groups thousands with the current locale's symbols and cuts off anything
      // past two decimals. For example, 1234567 shows as 1,234,567 with English symbols.
      val formatter = DecimalFormat("###,##0.##", DecimalFormatSymbols(LocalizationManager.currentLocale))
      formatter.roundingMode = RoundingMode.DOWN
      etAmount.hint = formatter.format(defaultAmount)
      vUnlockTPSL.visibility = if (state.limitsLocked) VISIBLE else GONE
      // Done is enabled only while connected, but its visibility depends on loading alone.
      btnDone.isEnabled = state.isConnected
      setEnabledAmount(!isLoading)
      setEnabledMultiplier(!isLoading)
      setMultiplier(multiplier)
      setDealType(state.dealType)
      setVideoReward(state.reward)
    }
  }

  fun setDealType(dealType: DealType?) {
    with(binding.primaryView) {
      val direction = swDirection
      val button = btnDone
      // Any dealType other than BUY, null included, gets the red open-down look. The sell label
      // turns red only for an explicit SELL.
      direction.setSwitched(dealType == DealType.BUY)
      tvDealBuy.setTextColorRes(if (dealType == DealType.BUY) R.color.positive else R.color.text_normal)
      tvDealSell.setTextColorRes(if (dealType == DealType.SELL) R.color.negative else R.color.text_normal)
      val (texId, bgId, iconId) = when (dealType) {
        DealType.BUY -> Triple(
          StringKeys.trading_open_up,
          R.drawable.main_button_green_capsule,
          R.drawable.ic_arrow_up_in_circle
        )
        else -> Triple(
          StringKeys.trading_open_down,
          R.drawable.main_button_red_capsule,
          R.drawable.ic_arrow_down_in_circle
        )
      }
      button.text = localization.getStringByKey(texId)
      button.setBackgroundResource(bgId)
      button.icon = context.getDrawable(iconId)
    }
  }

  fun setMultiplier(multiplier: Multiplier?) {
    // A null multiplier, or a null value, clears the button text.
    binding.primaryView.btnMultiplier.text = multiplier?.value?.toString()
    binding.primaryView.ivPremiumMultiplier.visibility = if (multiplier?.premium == true) VISIBLE else GONE
  }

  fun setVolume(volume: Double) {
    binding.primaryView.tvVolume.text =
      localization.getStringByKey(StringKeys.trading_volume) + ": " + formatCompactCurrency(volume, "$")
  }

  fun setCommission(commission: Double) {
    binding.primaryView.tvCommission.text =
      localization.getStringByKey(StringKeys.trading_commission) + ": " + formatCompactCurrency(commission, "$")
  }

  fun setVideoReward(reward: Int) {
    binding.primaryView.tvVideoReward.text = context.getString(R.string.video_bonus)
  }

  fun setAmount(value: Long) {
    with(binding.primaryView) {
      etAmount.setText(value.toString())
      // This puts the cursor at the end of the text. runCatching drops any exception from
      // setSelection, leaving the cursor where setText put it.
      runCatching { etAmount.setSelection(etAmount.text.toString().length) }
    }
  }

  fun setEnabledAmount(isEnabled: Boolean) {
    binding.primaryView.etAmount.isEnabled = isEnabled
  }

  fun setEnabledMultiplier(isEnabled: Boolean) {
    binding.primaryView.btnMultiplier.isEnabled = isEnabled
  }

  fun setEnabledEditTPnSL(isEnabled: Boolean) {
  }

  override fun setVisibility(visibility: Int) {
    // Setting the current visibility again skips the animation and goes straight to super, unless
    // a show comes while the delayed hide still waits.
    if (this.visibility != visibility || (visibility == VISIBLE && pendingHide != null)) {
      // Both branches share this listener, so onVisibilityChangeCompleted fires when either slide
      // animation ends.
      val animationListener = object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) { onVisibilityChangeCompleted?.invoke() }
      }
      val card = binding.llCard
      if (visibility == VISIBLE) {
        // A waiting hide is cancelled so it can't set GONE after this show.
        pendingHide?.let { removeCallbacks(it) }
        pendingHide = null
        // The card starts transparent. The animation is posted so it starts after the current
        // layout pass, and translationY returns to 0 from wherever a hide left it.
        card.alpha = 0.0f
        card.post {
          card.animate()
            .setDuration(200L)
            .translationY(0.0f)
            .alpha(1.0f)
            .setUpdateListener { Timber.d(it.isRunning.toString()) }
            .setListener(animationListener)
            .start()
        }
        // VISIBLE is applied at once, so the card fades in while the view is already shown.
        super.setVisibility(visibility)
      } else if (visibility == GONE) {
        // The view is hidden only after the slide-out animation has had time to run; a hide that
        // already waits keeps its time.
        if (pendingHide == null) pendingHide = Runnable { pendingHide = null; super.setVisibility(visibility) }.also { postDelayed(it, 250L) }
        // The card slides down by its own height over 200 ms, which ends 50 ms before the delayed
        // GONE runs.
        card.animate()
          .setDuration(200L)
          .translationY(card.height.toFloat())
          .setUpdateListener { Timber.d(it.isRunning.toString()) }
          .setListener(animationListener)
          .start()
      }
      return
    }
    // This is reached only when the new value equals the current one and no waiting hide needs
    // cancelling.
    super.setVisibility(visibility)
  }
}
