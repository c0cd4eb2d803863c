/*
 * Shows a non-cancelable dialog for a purchased decoration item, using the item and a hide-share
 * flag from the navigation arguments. onViewCreated draws the preview in one of two ways, chosen
 * by the ordinal of the item's type: a tinted circle frame, or a remote image with a beam
 * animation that onDestroyView stops again. Sharing goes through ShareHelper, and the close button
 * pops the navigation back stack. ViewBinder builds the binding by hand and fails with the
 * resource name of the first child view it cannot find.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.decoration.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import app.selvovo.com.databinding.PurchaseProductDialogBinding
import app.selvovo.com.presentation.view.BeamAnimateImageView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import dialogs.BaseDialogFragment
import dialogs.PurchaseProductDialogFragmentArgs
import share.ShareHelper
import strings.StringKey

class PurchaseProductDialogFragment : BaseDialogFragment<PurchaseProductDialogBinding>(R.layout.purchase_product_dialog) {

    /**
     * Arguments are parsed lazily on first access, so a fragment started without an arguments
     * bundle fails with IllegalStateException here, not when it is created.
     */
    private val args by NavArgsLazy(PurchaseProductDialogFragmentArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }

    override val bindingFactory: (View) -> PurchaseProductDialogBinding = ViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
        // With cancel disabled, back presses and outside touches leave the dialog open; the close
        // button's popBackStack is the way out.
        isCancelable = false
    }

    override fun onDestroyView() {
        // Runs before super, so the animation is stopped while the view is still in place.
        binding.ivImage.stopBeam()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val template = args.item
        val templateEntity = template.appearance
        val product = templateEntity.type

        with(binding) {
            // Share shows only when the arguments do not hide it and the item has a share URL; for
            // example, hideShare false with a null shareUrl still hides it.
            btnShare.isVisible = !args.hideShare && template.shareUrl != null

            // Both preview views start hidden so that exactly one of them is made visible by the
            // branch below.
            ivImage.isGone = true
            ivFrame.isGone = true
            // Ordinal 2 is shown as a border ring, ordinal 5 as a filled circle, the rest as an image
            when (product.ordinal) {
                2 -> {
                    ivFrame.isVisible = true
                    ivFrame.setBackgroundResource(R.drawable.bg_border_circle)
                    // Color.parseColor throws IllegalArgumentException if the item's color string
                    // is not in a recognised format, so this branch needs a valid color.
                    ivFrame.backgroundTintList = ColorStateList.valueOf(Color.parseColor(template.color))
                }

                5 -> {
                    ivFrame.isVisible = true
                    ivFrame.setBackgroundResource(R.drawable.shape_circle)
                    ivFrame.backgroundTintList = ColorStateList.valueOf(Color.parseColor(template.color))
                }

                else -> {
                    ivImage.isVisible = true
                    Glide.with(ivImage)
                        .load(args.item.imageUrl)
                        .into(ivImage)

                    ivImage.startBeam(args.item.appearance.beamStart, args.item.appearance.beamEnd)
                }
            }
            btnShare.text = localization().getString(StringKey.deals_details_chart_share)
            tvTitle.text = args.item.title

            val shareData = ShareHelper().apply {
                context = requireContext()
                localization = this@PurchaseProductDialogFragment.localization()
            }
            // The helper is set up once each time the view is created, and each click shares the
            // item from the arguments.
            btnShare.setOnClickListener { shareData.share(args.item) }

            btnClose.setOnClickListener { findNavController().popBackStack() }
        }
    }

    private object ViewBinder : (View) -> PurchaseProductDialogBinding {
        override fun invoke(view: View): PurchaseProductDialogBinding {
            // id always holds the id of the lookup in progress, so when a lookup fails, the
            // exception below names that first missing view.
            var id = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<ImageButton>(view, id)

            if (btnClose != null) {
                id = R.id.btnShare
                val btnShare = ViewBindings.findChildViewById<MaterialButton>(view, id)

                if (btnShare != null) {
                    id = R.id.ivFrame
                    val ivFrame = ViewBindings.findChildViewById<ImageView>(view, id)

                    if (ivFrame != null) {
                        id = R.id.ivImage
                        val ivImage = ViewBindings.findChildViewById<BeamAnimateImageView>(view, id)

                        if (ivImage != null) {
                            id = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)

                            if (tvTitle != null) {
                                // The root view is cast to FrameLayout, so the layout's root must
                                // be that type or the cast throws.
                                return PurchaseProductDialogBinding(view as FrameLayout, btnClose, btnShare, ivFrame, ivImage, tvTitle)
                            }
                        }
                    }
                }
            }

            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
