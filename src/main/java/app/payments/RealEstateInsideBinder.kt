/*
 * Builds a RealEstateInsideBinding from an inflated real-estate interior layout by finding each
 * child view by resource ID and casting it to the type it is expected to have. The binder lambda
 * first finds the top-level views from the root. It then finds the popup's own children starting
 * from the popupLayout view and wraps them in a TraderItemBinding, which it passes into
 * RealEstateInsideBinding together with the other views. Every lookup goes through requireChild,
 * so one absent or wrongly typed view ends the whole binding with an exception instead of
 * producing a partial object.
 */
package app.payments

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView

import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.realestate.inside.ThingsOverlayView
import app.selvovo.com.presentation.dordevo.realestate.outside.ObjectProgressBarView
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import app.selvovo.com.presentation.view.ExpImageView
import app.selvovo.com.presentation.view.LoadingView

import ui.binding.RealEstateInsideBinding
import ui.binding.TraderItemBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

import views.ViewLookup as TournamentUtils

/**
 * Holds no views between calls, so each call of binder builds a new binding from the view it is
 * given, and nothing from an earlier layout carries over.
 */
object RealEstateInsideBinder {
    /**
     * The view passed in must be the layout root and must itself be a FrameLayout, because the
     * final constructor call casts it. Any other type throws ClassCastException, and only after
     * every lookup has already run. The popup's children are searched from popupLayout1, not from
     * view. So IDs that appear both inside the popup and at the top level, such as pbLoading and
     * tvTimer, are read from the popup subtree into pbLoading_ and tvTimer_. The top-level
     * pbLoading and tvTimer are found separately from view. popupLayout1 is likewise cast to
     * FrameLayout to serve as TraderItemBinding's root.
     */
    val binder: (View) -> RealEstateInsideBinding = { view ->
        val adsBlock = view.requireChild<FrameLayout>(R.id.adsBlock)
        val bgBlueTop = view.requireChild<View>(R.id.bgBlueTop)
        val btnBack = view.requireChild<ImageButton>(R.id.btnBack)
        val btnLvlUp = view.requireChild<MaterialButton>(R.id.btnLvlUp)
        val cardView = view.requireChild<ConstraintLayout>(R.id.cardView)
        val dialog = view.requireChild<FrameLayout>(R.id.dialog)
        val divider = view.requireChild<View>(R.id.divider)
        val dividerBalance = view.requireChild<View>(R.id.dividerBalance)
        val glCenter = view.requireChild<Guideline>(R.id.glCenter)
        val ivChest = view.requireChild<ImageView>(R.id.ivChest)
        val ivChestNext = view.requireChild<ImageView>(R.id.ivChestNext)
        val ivCoins = view.requireChild<ImageView>(R.id.ivCoins)
        val ivExp = view.requireChild<ExpImageView>(R.id.ivExp)
        val ivHideProgress = view.requireChild<ImageView>(R.id.ivHideProgress)
        val ivInterior = view.requireChild<ImageView>(R.id.ivInterior)
        val ivMoney = view.requireChild<ImageView>(R.id.ivMoney)
        val ivRatingBonus = view.requireChild<FrameLayout>(R.id.ivRatingBonus)
        val ivRent = view.requireChild<ImageView>(R.id.ivRent)
        val ivRules = view.requireChild<ImageView>(R.id.ivRules)
        val llBalance = view.requireChild<LinearLayout>(R.id.llBalance)
        val nativeSlot = view.requireChild<FragmentContainerView>(R.id.nativeSlot)
        val pbLoading = view.requireChild<LoadingView>(R.id.pbLoading)
        val pbLvlUp = view.requireChild<LoadingView>(R.id.pbLvlUp)
        val pbObject = view.requireChild<ObjectProgressBarView>(R.id.pbObject)
        val popupLayout1 = view.requireChild<View>(R.id.popupLayout)
        val btnClose = popupLayout1.requireChild<ImageView>(R.id.btnClose)
        val btnCoins = popupLayout1.requireChild<MaterialButton>(R.id.btnCoins)
        val btnFree = popupLayout1.requireChild<MaterialButton>(R.id.btnFree)
        val btnMoney = popupLayout1.requireChild<MaterialButton>(R.id.btnMoney)
        val content = popupLayout1.requireChild<ConstraintLayout>(R.id.content)
        val ivImg = popupLayout1.requireChild<ImageView>(R.id.ivImg)
        val lottieAnimationView = popupLayout1.requireChild<LottieAnimationView>(R.id.lottieAnimationView)
        val pbLoading_ = popupLayout1.requireChild<LoadingView>(R.id.pbLoading)
        val tvCountCoins = popupLayout1.requireChild<TextView>(R.id.tvCountCoins)
        val tvCountMoney = popupLayout1.requireChild<TextView>(R.id.tvCountMoney)
        val tvPartsTitle = popupLayout1.requireChild<TextView>(R.id.tvPartsTitle)
        val tvText = popupLayout1.requireChild<TextView>(R.id.tvText)
        val tvTimer_ = popupLayout1.requireChild<TextView>(R.id.tvTimer)
        val tvTitle = popupLayout1.requireChild<TextView>(R.id.tvTitle)
        val vLevel = popupLayout1.requireChild<LevelProgressBarView>(R.id.vLevel)
        val popupLayout = TraderItemBinding(
            root = popupLayout1 as FrameLayout,
            btnClose = btnClose,
            btnCoins = btnCoins,
            btnFree = btnFree,
            btnMoney = btnMoney,
            ivImg = ivImg,
            lottieAnimationView = lottieAnimationView,
            pbLoading = pbLoading_,
            tvCountCoins = tvCountCoins,
            tvCountMoney = tvCountMoney,
            tvPartsTitle = tvPartsTitle,
            tvText = tvText,
            tvTimer = tvTimer_,
            tvTitle = tvTitle,
            vLevel = vLevel,
        )
        val scrollView = view.requireChild<ScrollView>(R.id.scrollView)
        val suggestChestBlock = view.requireChild<ConstraintLayout>(R.id.suggestChestBlock)
        val thingsOverlayView = view.requireChild<ThingsOverlayView>(R.id.thingsOverlayView)
        val toolbar = view.requireChild<LinearLayout>(R.id.toolbar)
        val tvAddress = view.requireChild<TextView>(R.id.tvAddress)
        val tvBalance = view.requireChild<TextView>(R.id.tvBalance)
        val tvChestText = view.requireChild<TextView>(R.id.tvChestText)
        val tvChestTitle = view.requireChild<TextView>(R.id.tvChestTitle)
        val tvCoins = view.requireChild<TextView>(R.id.tvCoins)
        val tvLevel = view.requireChild<TextView>(R.id.tvLevel)
        val tvLvlUp = view.requireChild<TextView>(R.id.tvLvlUp)
        val tvName = view.requireChild<TextView>(R.id.tvName)
        val tvRatingBonus = view.requireChild<TextView>(R.id.tvRatingBonus)
        val tvRent = view.requireChild<TextView>(R.id.tvRent)
        val tvTimer = view.requireChild<TextView>(R.id.tvTimer)
        val tvToolbarTitle = view.requireChild<TextView>(R.id.tvToolbarTitle)
        RealEstateInsideBinding(
            root = view as FrameLayout,
            adsBlock = adsBlock,
            bgBlueTop = bgBlueTop,
            btnBack = btnBack,
            btnLvlUp = btnLvlUp,
            cardView = cardView,
            dialog = dialog,
            divider = divider,
            dividerBalance = dividerBalance,
            ivCoins = ivCoins,
            ivHideProgress = ivHideProgress,
            ivInterior = ivInterior,
            ivMoney = ivMoney,
            ivRatingBonus = ivRatingBonus,
            ivRules = ivRules,
            llBalance = llBalance,
            pbLoading = pbLoading,
            pbLvlUp = pbLvlUp,
            pbObject = pbObject,
            popupLayout = popupLayout,
            scrollView = scrollView,
            suggestChestBlock = suggestChestBlock,
            thingsOverlayView = thingsOverlayView,
            tvAddress = tvAddress,
            tvBalance = tvBalance,
            tvChestText = tvChestText,
            tvChestTitle = tvChestTitle,
            tvCoins = tvCoins,
            tvLevel = tvLevel,
            tvLvlUp = tvLvlUp,
            tvName = tvName,
            tvRatingBonus = tvRatingBonus,
            tvRent = tvRent,
            tvTimer = tvTimer,
            tvToolbarTitle = tvToolbarTitle,
        )
    }
}

/**
 * Finds a descendant by ID starting from the receiver view and returns it as T, throwing an
 * exception instead of returning null. Because T is reified, the as T? cast checks the real class
 * at run time. A view of the wrong class throws ClassCastException, while a null from the lookup
 * passes through the cast and reaches the elvis branch.
 */
private inline fun <reified T : View> View.requireChild(id: Int): T {
    // The exception message is built with resources.getResourceName, so a missing R.id.tvTitle is
    // reported in package:type/entry form ending in id/tvTitle, not as a bare integer. That tells
    // the maintainer which layout entry to check. The ID must still be a real resource for that
    // name lookup to succeed.
    return TournamentUtils.findChildViewById(
        id,
        this,
    ) as T? ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
