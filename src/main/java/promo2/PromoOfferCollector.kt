/*
 * Binds a promo offer dialog to two flows routed through emit: kind 0 carries states, any other
 * kind carries events. Each state resets the emoji, timer text, content image, buy button, price
 * text and one of four reward layouts, then starts a countdown stored on the dialog if none is
 * running. Events pop back, launch a purchase, or navigate to a chest or premium screen.
 */
package promo2

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import app.di.Directions
import app.di.ShowPremiumInfoAction
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import ads.AnalyticsUploader
import util.iconResourceFor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import localization.StringKeys
import android.os.CountDownTimer as MultiPurposeCountDownTimer

/**
 * PromoOfferObserver builds one instance per collection, and kind 0 casts every value to
 * PromoState.
 */
public class PromoOfferCollector(
	private val dialog: PromoOfferDialog,
	private val kind: Int
): FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		when (kind) {
			// kind 0 expects PromoState values and any other kind the view model's events; a state
			// value of another type throws ClassCastException.
			0 -> updateState(value as PromoState)
			else -> handleEvent(value)
		}
	}

	/**
	 * Runs on every state emission, so each view is set again from the state; only the countdown
	 * is guarded against being created twice.
	 */
	private fun updateState(state: PromoState) {
		val binding = dialog.binding
		val loading = state.loading
		val promoData = state.promo
		binding.ivEmoji.setImageResource(promoData.iconResourceFor())
		val deal = promoData.deal
		val endTime = promoData.endTime
		val rewardType = deal.rewardType
		// Clamped to zero, so an offer whose endTime is 5000 ms in the past shows formatTime(0)
		// rather than a negative time.
		val endTimeLong = (endTime - System.currentTimeMillis()).coerceAtLeast(0)
		binding.tvTimer.text = PromoOfferDialog.formatTime(endTimeLong)
		binding.ivContent.setImageResource(
			when (rewardType.ordinal) {
				0 -> 0
				// Levels 0, 2 and 3 each pick an image; level 1 and every other level take the
				// else branch.
				1, 9 -> when (deal.level) {
					0 -> 2131166446
					2 -> 2131166448
					3 -> 2131166449
					else -> 2131166447
				}
				2, 10 -> when (deal.level) {
					0 -> 2131166452
					2 -> 2131166454
					3 -> 2131166455
					else -> 2131166453
				}
				3, 11 -> 2131166451
				4, 12 -> when (deal.level) {
					0 -> 2131166438
					2 -> 2131166440
					3 -> 2131166441
					else -> 2131166439
				}
				5, 13 -> when (deal.level) {
					0 -> 2131166442
					2 -> 2131166444
					3 -> 2131166445
					else -> 2131166443
				}
				6, 14 -> 2131166450
				7, 15 -> 2131166437
				8 -> 2131166457
				else -> throw NoWhenBranchMatchedException()
			}
		)
		binding.btnBuy.text = promoData.buttonText
		// While loading, the button turns INVISIBLE and keeps its space under the progress bar.
		binding.btnBuy.visibility = if (loading) View.INVISIBLE else View.VISIBLE
		binding.tvOldPrice.text = deal.description
		binding.pbLoading.visibility = if (loading) View.VISIBLE else View.GONE

		// Only the reward layout matching the reward type's layout is shown
		val layoutType = rewardType.layoutType
		// A layout type outside 1 to 4 hides all four groups and matches no branch below.
		binding.vgFour.root.visibility = if (layoutType == 4) View.VISIBLE else View.GONE
		binding.vgThree.root.visibility = if (layoutType == 3) View.VISIBLE else View.GONE
		binding.vgTwo.root.visibility = if (layoutType == 2) View.VISIBLE else View.GONE
		binding.vgOne.root.visibility = if (layoutType == 1) View.VISIBLE else View.GONE
		
		when (layoutType) {
			1 -> {
				// Each branch builds a new AnalyticsUploader from the localization and deal; any d
				// that is not a String throws ClassCastException.
				val first = AnalyticsUploader(dialog.localization, deal).eventDao
				val binding = dialog.binding.vgOne
				binding.ivFirst.setImageResource(first.c_4)
				binding.tvFirst.text = first.d as String
			}
			
			2 -> {
				val rewards = AnalyticsUploader(dialog.localization, deal)
				val first = rewards.eventDao
				val second = rewards.statsDao
				val binding = dialog.binding.vgTwo
				binding.ivFirst.setImageResource(first.c_4)
				binding.tvFirst.text = first.d as String
				binding.ivSecond.setImageResource(second.c_4)
				binding.tvSecond.text = second.d as String
			}
			
			3 -> {
				val rewards = AnalyticsUploader(dialog.localization, deal)
				val first = rewards.eventDao
				val second = rewards.statsDao
				val third = rewards.sessionDao
				val binding = dialog.binding.vgThree
				binding.ivFirst.setImageResource(first.c_4)
				binding.tvFirst.text = first.d as String
				binding.ivSecond.setImageResource(second.c_4)
				binding.tvSecond.text = second.d as String
				binding.ivThird.setImageResource(third.c_4)
				binding.tvThird.text = third.d as String
			}
			
			4 -> {
				val rewards = AnalyticsUploader(dialog.localization, deal)
				val first = rewards.eventDao
				val second = rewards.statsDao
				val third = rewards.sessionDao
				
				val binding = dialog.binding.vgFour
				binding.tvCash.text = first.d as String
				binding.tvCoins.text = second.d as String
				binding.ivChest.setImageResource(third.c_4)
				binding.tvChest.text = third.d as String
				binding.tvPremiumTitle.text = dialog.localization.getStringByKey(StringKeys.premium)
				binding.tvPremiumDays.text = dialog.localization.getStringByKey(StringKeys.promo_offer_premium_day, deal.days)
			}
			
		}

		var millisUntilFinished = promoData.endTime - System.currentTimeMillis()
		millisUntilFinished = millisUntilFinished.coerceAtLeast(0)
		// The null check stops repeated state emissions from restarting a running countdown, and
		// an offer that has already ended starts none; ticks come every 1000 ms.
		if (dialog.countDownTimer == null && millisUntilFinished > 0) {
			// The lost shared timer's case 5: each tick shows the time left, and the finished timer is let go.
			dialog.countDownTimer = object : MultiPurposeCountDownTimer(millisUntilFinished, 1000L) {
				override fun onTick(millisUntilFinished: Long) {
					// _binding is read as nullable, so a tick that arrives after the dialog's view
					// is gone does nothing.
					dialog._binding?.let { it.tvTimer.text = PromoOfferDialog.formatTime(millisUntilFinished) }
				}

				override fun onFinish() {
					// Clearing the field lets a later state start a new countdown.
					dialog.countDownTimer = null
				}
			}
			dialog.countDownTimer?.start()
		}
	}
	
	private fun handleEvent(value: Any?) {
		// Values of any other type are ignored.
		when (value) {
			BlockAdsState -> {
				dialog.findNavController().navigateUp()
			}

			is ItemAction -> {
				// launch returns at once, so emit does not wait for the purchase.
				dialog.lifecycleScope.launch {
					PurchaseCoroutine(
						1,
						dialog,
						value.item,
						value.userId
					).run()
				}
			}

			is ChestAction -> {
				val activity = dialog.requireActivity()
				val navController = activity.findNavController()
				val directions: NavDirections =
					Directions.actionToChest(value.chest)
				navController.navigate(directions, false)
			}

			is NavToPremium -> {
				val activity = dialog.requireActivity()
				activity.findNavController().navigate(ShowPremiumInfoAction(), false)
			}
		}

	}
}
