/*
 * Shows one achievement, passed as navigation arguments, in a dialog. The title and description
 * are set from it, and its locked icon is loaded into the image view. The achieved flag decides
 * whether that image is desaturated and which background tint it gets. The close button dismisses
 * the dialog.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.achievements.dialog.info

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import com.bumptech.glide.Glide
import d3.AchievementInfoDialogBinding
import x6.AchievementInfoArgs
import x6.BaseBindingDialogFragment

class AchievementInfoDialogFragment :
    BaseBindingDialogFragment<AchievementInfoDialogBinding>(R.layout.achievement_info_dialog) {
    override val bindingInflater = AchievementInfoDialogBinding::bind

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private val viewModel: AchievementInfoArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(DEFAULT_STYLE, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        val item = viewModel.achievement
        with(ivImage) {
            Glide.with(this)
                .load(R.drawable.shape_circle)
                .into(this)

            // Not yet achieved achievements are shown in grayscale
            colorFilter = if (item.achieved) {
                null
            } else {
                ColorMatrix().apply {
                    // Saturation 0 strips all colour from the drawn image; achieved items get no
                    // filter and draw unchanged.
                    setSaturation(0f)
                }.let { matrix ->
                    ColorMatrixColorFilter(matrix)
                }
            }

            backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(
                    item.achieved.takeIf { it }?.let { "#4674F4" } ?: "#808080"
                )
            )
        }

        btnClose.setOnClickListener {
            dismiss()
        }

        // This request targets the same view as the circle load above, so Glide replaces that
        // request and the icon is what stays shown.
        Glide.with(ivImage)
            .load(item.iconLocked)
            .into(ivImage)

        tvTitle.text = item.title

        tvDescription.text = item.description
    }

}
