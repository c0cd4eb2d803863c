// RewardStateCollector's other screens' kinds and its kind-3 constructor (out of the build): the tutorial
// filter, the comeback reward dialog, the deal close screen, the flow internals (qv, rv, nf, w4, ux) they read.
import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.ui.views.ComebackState
import comeback.WheelSectionType
import comeback.createSpan
import common.TutorialStatusFlow
import databinding.ComebackBinding
import databinding.DealCloseBinding
import databinding.DealTitleBinding
import databinding.LuckyBallBinding
import dealclose.DealCloseState
import app.ui.extensions.formatDateTime
import extensions.loadIcon
import extensions.setLabelText
import extensions.setProfit
import io.grpc.StatusException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import app.selvovo.game.DealType
import app.selvovo.game.TutorialStatus
import app.auction.sync.UserRepository

    /**
     * Sets kind 3, the branch that casts its parts to a CoroutineContext and a qv.e_2. It passes
     * the given context, a value that rv.w_2.b derives from that context, and the downstream
     * wrapped in a new qv.e_2.
     */
    constructor(downstream: pv.j<Any?>, context: CoroutineContext) :
        this(context, rv.w_2.b(context), qv.e_2(downstream, null, 2), 3)


        /**
         * Each branch casts primary, secondary, value and extra to the types its own screen uses,
         * so a collector built with one kind's parts but another kind's number fails with a
         * ClassCastException on its first value.
         */
        when (kind) {
            // Turns a pending tutorial into a launch once its delay has passed
            1 -> {
                val filter = secondary as TutorialStatusFlow
                val downstream = primary as pv.j<Any?>
                val status = value as TutorialStatus
                val repository = filter.repository as UserRepository
                val type = extra as TutorialType
                val storage = repository.tutorialStorage
                // The timestamp is kept per tutorial type under "tutorial_timestamp_" plus the
                // type. A type never stored reads as 0, so a pending tutorial of that type
                // launches as soon as the clock passes the delay.
                val lastShown = storage.preferences().getLong("tutorial_timestamp_" + type, 0L)
                val now = System.currentTimeMillis()
                // Only PENDING can change, and only once the delay is strictly exceeded. With
                // lastShown 1000 and delay 500, a now of 1500 keeps PENDING and 1501 gives LAUNCH.
                // Any other status is emitted as it arrived.
                val result = if (status == TutorialStatus.PENDING && now > lastShown + filter.delay) TutorialStatus.LAUNCH else status
                downstream.emit(result)
            }

            // Comeback reward dialog state
            2 -> {
                val dialog = secondary as ComebackRewardedDialog
                val binding = primary as ComebackBinding
                val state = value as ComebackState
                val wheelSection = state.wheelSectionType
                val loading = state.loadingAd
                val selected = state.selected
                // When the state has no wheel section, none of the views are touched and they keep
                // whatever the previous state put there.
                if (wheelSection != null) {
                    // The section's coins value is used as a color int, both for the prize text
                    // and for the color span in the title.
                    val actionColor = wheelSection.coins
                    binding.rootLayout.backgroundTintList = ColorStateList.valueOf(wheelSection.color)
                    binding.iconImage.setImageResource(wheelSection.iconRes)
                    binding.vRewardSpace.visibility = if (wheelSection != WheelSectionType.Chest) View.VISIBLE else View.GONE
                    // The ordinal picks which amount of the selected reward to show: 0 money with
                    // "$", 1 exp, 2 coins. A missing selection formats 0.0, and any higher ordinal
                    // gives an empty string.
                    val valueText = when (wheelSection.ordinal) {
                        0 -> CurrencyFormatter.formatValue(selected?.money ?: 0.0, "$")
                        1 -> CurrencyFormatter.formatValue(selected?.exp ?: 0.0, "")
                        2 -> CurrencyFormatter.formatValue(selected?.coins ?: 0.0, "")
                        else -> ""
                    }

                    // This repeats the choice above, but ordinal 0 has no "$", so the prize label
                    // shows a bare number while the title text keeps the currency sign.
                    val valueString = when (wheelSection.ordinal) {
                        0 -> CurrencyFormatter.formatValue(selected?.money ?: 0.0, "")
                        1 -> CurrencyFormatter.formatValue(selected?.exp ?: 0.0, "")
                        2 -> CurrencyFormatter.formatValue(selected?.coins ?: 0.0, "")
                        else -> ""
                    }
                    binding.prizeText.text = valueString
                    binding.prizeText.setTextColor(actionColor)

                    // A Chest shows the fixed "Ultra Box". Every other section prefixes the amount
                    // with "+", so 50 coins formatted as "50" become "+50".
                    val displayValueText = if (wheelSection == WheelSectionType.Chest) "Ultra Box" else "+" + valueText
                    val descText = dialog.localization.getStringByKey(StringKeys.comeback_bonus_rewarded_reward, displayValueText)
                    val descSpannable = SpannableStringBuilder(descText).apply {
                        // The spans start at the first place the value text appears in the
                        // localized string, so that string must contain it. indexOf gives -1
                        // otherwise, and setSpan rejects a negative start.
                        val valueStartIndex = descText.indexOf(displayValueText)
                        // The typeface span from extra is added only on API 28 and up; the color
                        // span below is applied on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            setSpan((extra as Typeface).createSpan(), valueStartIndex, displayValueText.length + valueStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        setSpan(ForegroundColorSpan(actionColor), valueStartIndex, displayValueText.length + valueStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    binding.titleText.text = descSpannable

                    val btnText = if (wheelSection == WheelSectionType.Chest) {
                        dialog.localization.getStringByKey(StringKeys.comeback_bonus_rewarded_close)
                    } else {
                        dialog.localization.getStringByKey(StringKeys.comeback_bonus_rewarded_take)
                    }

                    binding.btnConfirm.text = btnText
                    // The confirm button and the loading indicator swap places. Spin-more needs
                    // both the state's permission and no ad loading.
                    binding.btnSpinMore.visibility = if (state.canSpinMore && !loading) View.VISIBLE else View.GONE
                    binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
                    binding.btnConfirm.visibility = if (!loading) View.VISIBLE else View.GONE
                }
            }

            // Emits in another coroutine context without dispatching
            3 -> {
                qv.b_2.c(primary as CoroutineContext, value, secondary, extra as qv.e_2)
            }

            // Deal close screen state
            4 -> {
                val state = value as DealCloseState
                val binding = primary as DealCloseBinding
                val slView = binding.tvSL
                val tpView = binding.tvTP
                val closeButton = binding.btnCloseDeal
                val closeEnabled = state.closeEnabled
                val openValue = state.openValue
                val stopLoss = state.stopLoss
                val takeProfit = state.takeProfit
                val tpslLoading = state.tpslLoading
                closeButton.isEnabled = closeEnabled
                val showTpslButton = binding.btnShowTPSL
                val closing = state.closing
                // While the deal is closing, the show-TP/SL button is disabled, and the close
                // button gives way to the progress bar below.
                showTpslButton.isEnabled = !closing
                val fragment = secondary as DealCloseFragment
                val localization = fragment.localization
                val currencyPair = state.currencyPair
                // The name comes from the localization key "currency_" plus the pair's code. The
                // same text fills both the title binding passed as extra and the screen's currency
                // label.
                val currencyName = localization.getStringByName("currency_" + currencyPair.code())
                (extra as DealTitleBinding).tvTitle.text = currencyName
                // Only BUY gets the upward arrow; every other deal type shows the downward one.
                val arrowRes = if (state.dealType == DealType.BUY) R.drawable.ic_arrow_upward else R.drawable.ic_arrow_downward
                binding.ivDirection.setImageResource(arrowRes)
                binding.tvCurrencyName.text = currencyName
                binding.tvCurrencySymbol.text = currencyPair.symbol
                loadIcon(currencyPair.iconUrl, binding.ivCurrency)
                binding.tvOpenTime.text = formatDateTime(state.openTime)
                // Profit is the current value minus the open value; for example 120 − 100 gives
                // 20, which setProfit shows with the normal text color as its color argument.
                val profit = state.currentValue - openValue
                setProfit(binding.tvProfit, profit, fragment.requireContext().getColor(R.color.text_normal))
                binding.tvOpenPrice.text = CurrencyFormatter.priceFormat().format(state.openPrice)
                // The amount is followed by its leverage, so a leverage of 10 appends ", x10".
                binding.tvAmount.text = CurrencyFormatter.formatValue(state.amount, "$") + ", x" + state.leverage
                // A take profit or stop loss of 0 counts as not set. Its label is then unselected
                // but still shows the formatted zero.
                tpView.isSelected = takeProfit != 0L
                setLabelText(tpView, "TP: " + CurrencyFormatter.formatLongValue(takeProfit, "$"))
                slView.isSelected = stopLoss != 0L
                setLabelText(slView, "SL: " + CurrencyFormatter.formatLongValue(stopLoss, "$"))
                binding.tvOpenValue.text = CurrencyFormatter.formatValue(openValue, "$")
                // While TP/SL is loading, both TP/SL buttons turn INVISIBLE rather than GONE,
                // keeping their space, and the progress bar shows with both inputs disabled.
                showTpslButton.visibility = if (tpslLoading) View.INVISIBLE else View.VISIBLE
                closeButton.visibility = if (!closing) View.VISIBLE else View.GONE
                binding.pbLoading.visibility = if (closing) View.VISIBLE else View.GONE
                binding.pbLoadingTPSL.visibility = if (tpslLoading) View.VISIBLE else View.GONE
                binding.btnSetTPSL.visibility = if (tpslLoading) View.INVISIBLE else View.VISIBLE
                val tpslEditable = !tpslLoading
                binding.takeProfitInput.isEnabled = tpslEditable
                binding.stopLossInput.isEnabled = tpslEditable
                binding.vUnlockTPSL.visibility = if (state.tpslLocked) View.VISIBLE else View.GONE
            }

            // Passes on exactly one request, fails on a second one
            5 -> {
                val call = primary as nf.e_2
                val received = extra as Ref.BooleanRef
                // The flag lives in a Ref.BooleanRef shared by this collector's calls. The first
                // value passes, and any later one throws an INTERNAL StatusException whose
                // description names call.q.
                if (received.element) {
                    val status = io.grpc.Status.INTERNAL.withDescription("Expected one request for " + call.q + " but received two")
                    throw StatusException(status, null)
                }
                // The flag is set before emitting, so a first value whose emit throws still counts
                // as received.
                received.element = true
                (secondary as pv.j<Any?>).emit(value)
            }

            // Re-runs the query on table changes and emits its result
            else -> {
                // Every kind above 5 or below 1 lands here. It calls ux.d2_2.m with the database,
                // the flags true and false, and the block, then emits whatever that returns, null
                // included.
                val downstream = primary as pv.j<Any?>
                val database = secondary as w4.u_2
                val block = extra as Function1<Any?, Any?>
                val result = ux.d2_2.m(database, true, false, block)
                downstream.emit(result)
            }
        }
