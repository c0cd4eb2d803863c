/*
 * Consumes a flow for TournamentTopFragment in one of two modes fixed at construction: it either
 * renders a State onto the fragment's binding and adapter, or navigates to a tapped participant's
 * trader screen. Each emission is cast to the type its mode expects, so a given flow must carry
 * only that type. Rendering reads host.binding and host.adapter, and both must be non-null when a
 * state arrives, or emit throws. TournamentStateLauncher creates one collector per collect call.
 */
package tournament2

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import app.selvovo.com.R
import ui.binding.TournamentTopFragmentBinding
import app.deeplink.CurrencyFormatter
import app.di.NavToTrader
import app.ui.extensions.bindAvatar
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.getBindingColor
import app.ui.extensions.navigate
import app.ui.extensions.setTextIfChanged
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

// kind 0 renders the screen state, any other kind opens a participant's profile
class TournamentStateCollector(val host: TournamentTopFragment, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
        0 -> {
        // A value of any other type, or null, fails this cast because State is non-null.
        val state = value as State
        state.let {
            // Throws NullPointerException if host.binding is null at this point.
            val binding = host.binding!! as TournamentTopFragmentBinding
            // The adapter gets only the participant objects, so domains are dropped for the list;
            // a null adapter throws IllegalStateException here and again below.
            host.adapter.let {
                if (it == null) {
                    throw IllegalStateException("Required value was null.")
                }
                else it
            }.items = state.participants.map { it.participant }
            // Hands the user's place, which may be null, to the adapter as currentUserRank.
            host.adapter.let {
                if (it == null) {
                    throw IllegalStateException("Required value was null.")
                }
                else it
            }.currentUserRank = state.place
            // With a percent, the text is the localized percent label, a space and the value in
            // bold, so 12 gives "<label> 12%". Without one it falls back to the place label and
            // the bold place, which becomes an empty bold run when place is null too.
            binding.tvRating.text = state.placePercent.let { percent ->
                if ((percent) != null) {
                    SpannableStringBuilder().let {
                        it.append(host.localization.getString(StringKeys.rating_rating_percent))
                        it.append(" ")
                        // The span starts at the length before the value is appended, so only the
                        // value is bold and the label keeps regular weight.
                        StyleSpan(Typeface.BOLD).let { span ->
                            it.length.let { start ->
                                it.append("${percent}%").setSpan(span, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // Copies the builder into an immutable SpannedString before it is
                        // assigned.
                        SpannedString(it)
                    }
                }
                else {
                    SpannableStringBuilder().let {
                        it.append(host.localization.getString(StringKeys.rating_your_place))
                        it.append(" ")
                        StyleSpan(Typeface.BOLD).let { span ->
                            it.length.let { start ->
                                it.append(if ((state.place) != null) (state.place).toString() else "").setSpan(span, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        SpannedString(it)
                    }
                }
            }
            // The listener is set again on each emission; a tap toggles llStats and turns ivArrow
            // to 0 degrees when the stats are shown and to 180 when they are hidden.
            binding.llRating.setOnClickListener { binding.llStats.isVisible = !binding.llStats.isVisible; binding.ivArrow.rotation = if (binding.llStats.isVisible) 0.0f else 180.0f }
            // The three balance figures come from state rather than user, so they update even when
            // user is null.
            state.user.let { user ->
                binding.tvStartBalance.setTextIfChanged(CurrencyFormatter.createRoundingFormat().format(state.initBalance))
                binding.tvProfit.setTextIfChanged(CurrencyFormatter.createRoundingFormat().format(state.profit))
                binding.tvBalance.setTextIfChanged(CurrencyFormatter.createRoundingFormat().format(state.currentBalance))
                // Free balance is the user's own balance, or an empty string when there is no
                // user.
                binding.tvFreeBalance.setTextIfChanged(user.let {
                    if ((it) != null) {
                        CurrencyFormatter.createRoundingFormat().format(it.balance)
                    }
                    else ""
                } ?: "")
                binding.currentUser.let { item ->
                    (item.ivPhoto as ShapeableImageView).let { ivPhoto ->
                        item.tvPosition.let { tvPosition ->
                            item.tvName.let { tvName ->
                                tvPosition.visibility = View.INVISIBLE
                                (item.ivPositionMedal as ImageView).visibility = View.GONE
                                (item.ivIconMoney as ImageView).visibility = View.GONE
                                item.tvIconMoney.visibility = View.VISIBLE
                                // With no user, the row's name, avatar and stats keep whatever
                                // they showed before, and fStats is left as it was.
                                user.let {
                                    if ((it) != null) {
                                        val properties = it.properties
                                        // A blank nickname, such as "" or only spaces, shows the
                                        // localized guest label.
                                        tvName.setText(it.nickname.let { s -> s.run { if (isBlank()) { host.localization.getString(StringKeys.user_guest) } else s } })
                                        ivPhoto.backgroundTintList = ColorStateList.valueOf(item.getBindingColor(R.color.trader_photo_background))
                                        properties.bindPropertyColor(tvName)
                                        properties.bindFlag(item.ivFlag as ShapeableImageView)
                                        properties.bindAvatar(ivPhoto, it.avatar)
                                        properties.bindEmoticons(item.ivIcon1, item.ivIcon2, item.ivIcon3 as ImageView)
                                        // Rating points are the balance truncated toward zero, so
                                        // 1234.9 shows 1234.
                                        item.tvRatingPoint.setText(it.balance.toInt().toString())
                                        item.tvDeals.setText(CurrencyFormatter.createRoundingFormat().format(it.deals))
                                        // winRatio is taken as a fraction: 0.456 gives 45.6, which
                                        // is truncated to 45%.
                                        item.tvPercent.setText("${(it.winRatio * 100).toInt()}%")
                                        // fStats becomes visible once a user is present; this code
                                        // never hides it again.
                                        binding.fStats.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }
        else -> {
        // Any kind other than 0 expects a ParticipantWithDomain, and anything else fails the cast.
        val item = value as ParticipantWithDomain
        item.let {
            // Resolves the NavController from the host fragment and opens the trader screen with
            // the participant's id and domain.
            androidx.navigation.fragment.NavHostFragment.findNavController(host).navigate(NavToTrader(item.participant.id, item.domain), false)
        }
        }
        }
    }

}
