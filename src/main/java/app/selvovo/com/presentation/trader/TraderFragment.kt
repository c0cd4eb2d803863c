package app.selvovo.com.presentation.trader

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.TraderFragmentBinding
import avatar.InitialsAvatar
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys as LocaleKey
import app.deeplink.CurrencyFormatter

@AndroidEntryPoint
class TraderFragment :
    Hilt_TraderFragment() {

    val viewModel by viewModels<TraderViewModel>()

    override val bindingFactory: ((View) -> TraderFragmentBinding)? = TraderFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvBalanceLabal.text = localization.getString(LocaleKey.profile_statistic_balance)
            tvRatingLabal.text = localization.getString(LocaleKey.lobby_rating)
            tvPercentWinLabal.text = localization.getString(LocaleKey.profile_statistic_persent_win)

            btnBack.setOnClickListener { findNavController().popBackStack() }

            // Posted so that it runs after layout, when tabLayout.width is measured. It zeroes the
            // strip's left, top and right padding. Each tab then gets an equal share minus its end
            // margin: 900 px across 3 tabs with a 12 px margin gives 288.
            tabLayout.post {
                (tabLayout.getChildAt(0) as ViewGroup).let { tabs ->
                    tabs.setPadding(0, 0, 0, tabs.paddingTop)
                    for (i in 0 until tabs.childCount) {
                        val tab = tabs.getChildAt(i)
                        val pos = tab.layoutParams
                        val margin = (pos as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                        pos.width = tabLayout.width / tabs.childCount - margin
                        tab.layoutParams = pos
                    }
                }
            }
        }

        initState()
    }

    private fun initState() {
        with(binding) {
            // State is collected only while the view is at least started.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect {
                    if (it.customizationLoading || it.userLoading) {
                        ivFlag.isVisible = false
                        shimmer.isVisible = true
                        shimmer.startShimmer()
                    } else {
                        ivPhoto.isVisible = true
                        tvName.isVisible = true
                        tvTogetherTime.isVisible = true

                        shimmer.isVisible = false
                        shimmer.stopShimmer()

                        // A level of zero or below leaves the previous text in place.
                        if (it.level > 0)
                            tvLevel.text = localization.getString(LocaleKey.level_number, it.level.toString())
                        // progressLevel is a fraction scaled to percent and truncated, so 0.375
                        // shows as 37. Negative values leave the bar unchanged.
                        if (it.progressLevel >= 0) progressBar.progress =
                            (it.progressLevel * 100).toInt()

                        // A blank display name falls back to the localized guest label.
                        val name = it.displayName.ifBlank { localization.getString(LocaleKey.user_guest) }
                        tvName.text = name

                        // Initials of each word, used when no photo is available
                        val shortcut = name.split(' ').map { it.firstOrNull() ?: name.firstOrNull() ?: "" }.joinToString(separator = "") { it.toString() }.uppercase()
                        val circleCrop = InitialsAvatar(shortcut, resources.getDimension(R.dimen._20sdp))
                        Glide.with(ivPhoto).load(it.photoUrl).error(circleCrop).into(ivPhoto)

                        // Zero days clears the text instead of showing a count.
                        tvTogetherTime.text =
                            if (it.daysWithUs != 0) localization.getString(LocaleKey.user_with_us, it.daysWithUs) else ""
                    }

                    shimmer.isVisible = it.userLoading
                    tvBalance.text = "\$ ${CurrencyFormatter.format(it.balance, "")}"
                    tvPercentWin.text = "${it.persent} %"
                    // A rating percent, when present, replaces the raw rating.
                    tvRating.text = it.ratingPercent?.let { "$it%" } ?: it.rating.toString()
                }
            }
        }
    }

    /**
     * The shimmer animation runs only between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        binding.shimmer.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
    }

    companion object
}
