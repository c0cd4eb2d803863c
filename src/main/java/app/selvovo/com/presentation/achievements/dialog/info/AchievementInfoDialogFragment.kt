/*
 * Shows one achievement from the navigation arguments in an InAppMessageDialog, whose views come
 * from AchievementInfoDialogBinding::bind. Once the base class has created the view, setupViews
 * tints a circle blue for completed achievements and grey otherwise. It also desaturates
 * incomplete ones, loads the icon over the circle, fills in the texts and closes the dialog on the
 * button.
 */
package app.selvovo.com.presentation.achievements.dialog.info

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import app.selvovo.com.domain.models.achivements.Achievement
import databinding.AchievementInfoDialogBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import achievement.info.AchievementInfoDialogFragmentArgs
import ui.InAppMessageDialog

@AndroidEntryPoint
class AchievementInfoDialogFragment :
    InAppMessageDialog<AchievementInfoDialogBinding>(R.layout.achievement_info_dialog) {

    private val args: AchievementInfoDialogFragmentArgs by navArgs()

    override val bindingInflater: (View) -> AchievementInfoDialogBinding =
        AchievementInfoDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style, with the WindowDialog theme applied on top; setStyle
        // has to run here, before the dialog is created, to take effect.
        setStyle(0, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val achievement = args.achievement
        binding.setupViews(achievement)
    }

    private fun AchievementInfoDialogBinding.setupViews(achievement: Achievement) {
        with(image) {
            Glide.with(this).load(R.drawable.shape_circle).into(this)
            // Locked achievements are shown greyed out
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0f)
            }).takeIf { achievement.isCompleted.not() }
            backgroundTintList = ColorStateList.valueOf(
                (if (achievement.isCompleted) "#4674F4" else "#808080").toColorInt()
            )
        }
        button.setOnClickListener { dismiss() }

        // Glide drops the earlier circle request on this ImageView in favour of the icon, while
        // the tint and colour filter set above stay in place.
        Glide.with(image).load(args.achievement.icon).into(image)
        title.text = args.achievement.title
        description.text = args.achievement.description
    }

}
