package ef

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment

/**
 * The rating prompt's buttons: 0 close and 2 "not now" put the prompt off (its time is stored, then it closes);
 * 1 rate marks the rating done, opens the game's store page and closes the same way.
 */
class RatingDialogClickListener(private val fragment: AppRatingDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        if (kind == 1) {
            viewModel.completeEstimateRatingUseCase.ratingRepository.localPreferences.prefs.edit()
                .putBoolean("key_complete_estimated_rating", true).apply()
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().packageName)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        viewModel.saveLastTimeOpened()
    }
}
