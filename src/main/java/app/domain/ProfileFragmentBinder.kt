/*
 * Builds a ProfileFragmentBinding from an inflated profile screen root by finding each view it
 * needs by ID and grouping the results into nested bindings. invoke works block by block: it finds
 * a block's container under the root, finds that block's children under the container, casts the
 * container to its layout class, and wraps the pieces in a sub-binding. All sub-bindings and the
 * top-level views then go to the ProfileFragmentBinding constructor. Lookups run in source order,
 * and the first missing ID throws, so a binding is either complete or not returned at all. The
 * shared BINDER instance exposes this as a (View) -> ProfileFragmentBinding function and keeps no
 * state between calls.
 */
package app.domain

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.ExpImageView
import ui.binding.CardItemBinding
import ui.binding.ProfileFragmentBinding
import ui.binding.ProfileHeaderBinding
import ui.binding.StateViewBinding
import ui.binding.StatisticsBinding
import ui.binding.TopPlayersBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

// Function reference to ProfileFragmentBinding.bind(View); every required view missing from the layout throws.
class ProfileFragmentBinder
/**
 * The five parameters are passed unchanged to FunctionReferenceImpl. They describe the reference
 * to Kotlin's reflection support: its arity, owner class, name, JVM signature and flags. invoke
 * never reads them, so changing them does not change which views are bound or how.
 */
constructor(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(
        arity, owner, name, signature, flags
    ), Function1<View, ProfileFragmentBinding> {
    // p0 must be the root of the inflated profile layout. It must contain every ID listed below,
    // each with a view of the class it is cast to. It must itself be a FrameLayout, because the
    // final cast needs it. A wrong class on any lookup throws ClassCastException at that cast. A
    // missing ID throws NullPointerException. Either way, nothing after that point runs.
    override operator fun invoke(p0: View): ProfileFragmentBinding {
        // The root alias is read by every top-level lookup and again by the final cast to
        // FrameLayout.
        val view = p0
        // Each lookup follows one pattern: ask ViewLookup for the ID, cast the result to a
        // nullable view class, and throw on null. The message is built with
        // Resources.getResourceName, which gives the package:type/entry form. For this ID the
        // message ends in ":id/adsBlock", which names the missing view without needing the numeric
        // ID.
        val res0: FrameLayout? = ViewLookup.findChildViewById(R.id.adsBlock, view) as FrameLayout?
        val adsBlock: FrameLayout =
            res0 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.adsBlock
            ))
        // The block container is kept as a plain View here, not cast yet. This lets it serve as
        // the root passed to the child lookups that follow. It is cast to FrameLayout only after
        // all of its children have been found.
        val res1: View? = ViewLookup.findChildViewById(R.id.balance_layout, view)
        val balanceLayout: android.view.View =
            res1 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.balance_layout
            ))
        // Child lookups for the balance block pass balanceLayout instead of the root. Their error
        // messages use balanceLayout.resources, so the message format matches the top-level
        // lookups.
        val res2: ImageView? = ViewLookup.findChildViewById(R.id.ivCoins, balanceLayout) as ImageView?
        val ivCoins: ImageView =
            res2 ?: throw NullPointerException("Missing required view with ID: " + balanceLayout.resources.getResourceName(
                R.id.ivCoins
            ))
        // ivExp is cast to ExpImageView, not to ImageView. A plain ImageView under this ID inside
        // balanceLayout fails this cast. The rating block later looks up the same ID but casts it
        // only to ImageView.
        val res3: ExpImageView? = ViewLookup.findChildViewById(R.id.ivExp, balanceLayout) as ExpImageView?
        val ivExp: ExpImageView =
            res3 ?: throw NullPointerException("Missing required view with ID: " + balanceLayout.resources.getResourceName(
                R.id.ivExp
            ))
        // ivMoney is resolved here under balanceLayout. The investment block resolves the same ID
        // again under its own container.
        val res4: ImageView? = ViewLookup.findChildViewById(R.id.ivMoney, balanceLayout) as ImageView?
        val ivMoney: ImageView =
            res4 ?: throw NullPointerException("Missing required view with ID: " + balanceLayout.resources.getResourceName(
                R.id.ivMoney
            ))
        // The three TextViews of the balance block are looked up one after another. The first one
        // that is absent stops the method before the sub-binding is built.
        val res5: TextView? = ViewLookup.findChildViewById(R.id.tvBalance, balanceLayout) as TextView?
        val tvBalance: TextView =
            res5 ?: throw NullPointerException("Missing required view with ID: " + balanceLayout.resources.getResourceName(
                R.id.tvBalance
            ))
        val res6: TextView? = ViewLookup.findChildViewById(R.id.tvCoins, balanceLayout) as TextView?
        val tvCoins: TextView =
            res6 ?: throw NullPointerException("Missing required view with ID: " + balanceLayout.resources.getResourceName(
                R.id.tvCoins
            ))
        val res7: TextView? = ViewLookup.findChildViewById(R.id.tvExp, balanceLayout) as TextView?
        val tvExp: TextView =
            res7 ?: throw NullPointerException("Missing required view with ID: " + balanceLayout.resources.getResourceName(
                R.id.tvExp
            ))
        // This cast is unchecked at compile time. If the balance container in the layout is not a
        // FrameLayout, a ClassCastException is thrown here. Because this comes after the child
        // lookups, a missing child is reported before a wrong container class.
        val balance: FrameLayout = balanceLayout as FrameLayout
        // The sub-binding receives the container first and then ivExp, tvBalance, tvCoins and
        // tvExp, in this order. Arguments of the same type can be swapped without a compile error,
        // so this order must follow the constructor's parameter list. The trailing 1 is passed as
        // given.
        val balance2: TopPlayersBinding =
            TopPlayersBinding(balance, ivExp, tvBalance, tvCoins, tvExp, 1)
        // The back button and the following three buttons sit directly under the root, so their
        // lookups and messages use view, not a block container.
        val res8: ImageButton? = ViewLookup.findChildViewById(R.id.btnBack, view) as ImageButton?
        val btnBack: ImageButton = res8 ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                R.id.btnBack
            )
        )
        // Material buttons are cast to MaterialButton. A plain Button under this ID would compile
        // but throw ClassCastException at bind time.
        val res9: MaterialButton? = ViewLookup.findChildViewById(R.id.btnDeleteAccount, view) as MaterialButton?
        val btnDeleteAccount: MaterialButton = res9 ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                R.id.btnDeleteAccount
            )
        )
        val res10: MaterialButton? = ViewLookup.findChildViewById(R.id.btnLogout, view) as MaterialButton?
        val btnLogout: MaterialButton = res10 ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                R.id.btnLogout
            )
        )
        val res11: ImageButton? = ViewLookup.findChildViewById(R.id.btnNotifications, view) as ImageButton?
        val btnNotifications: ImageButton = res11 ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                R.id.btnNotifications
            )
        )
        // The deals block follows the same pattern as the balance block. Its container stays a
        // plain View until its five children have been found, and then it is cast to
        // ConstraintLayout.
        val res12: View? = ViewLookup.findChildViewById(R.id.deals_layout, view)
        val dealsLayout: android.view.View =
            res12 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.deals_layout
            ))
        // btnDeals is cast to AppCompatButton, not MaterialButton. MaterialButton extends
        // AppCompatButton, so either class of button in the layout passes this cast.
        val res13: AppCompatButton? = ViewLookup.findChildViewById(R.id.btnDeals, dealsLayout) as AppCompatButton?
        val btnDeals: AppCompatButton =
            res13 ?: throw NullPointerException("Missing required view with ID: " + dealsLayout.resources.getResourceName(
                R.id.btnDeals
            ))
        // ivCup is also looked up later under tournamentLayout. Each lookup passes its own block
        // container as the root.
        val res14: ImageView? = ViewLookup.findChildViewById(R.id.ivCup, dealsLayout) as ImageView?
        val ivCup: ImageView =
            res14 ?: throw NullPointerException("Missing required view with ID: " + dealsLayout.resources.getResourceName(
                R.id.ivCup
            ))
        val res15: TextView? = ViewLookup.findChildViewById(R.id.tvDeals, dealsLayout) as TextView?
        val tvDeals: TextView =
            res15 ?: throw NullPointerException("Missing required view with ID: " + dealsLayout.resources.getResourceName(
                R.id.tvDeals
            ))
        val res16: TextView? = ViewLookup.findChildViewById(R.id.tvProfit, dealsLayout) as TextView?
        val tvProfit: TextView =
            res16 ?: throw NullPointerException("Missing required view with ID: " + dealsLayout.resources.getResourceName(
                R.id.tvProfit
            ))
        // tvTitle is looked up under four different containers: deals, investment, rating and
        // tournament. Each result is held in its own variable: tvTitle, tvTitle2, tvTitle3 and
        // tvTitle4.
        val res17: TextView? = ViewLookup.findChildViewById(R.id.tvTitle, dealsLayout) as TextView?
        val tvTitle: TextView =
            res17 ?: throw NullPointerException("Missing required view with ID: " + dealsLayout.resources.getResourceName(
                R.id.tvTitle
            ))
        // This is a ConstraintLayout cast on the deals container. A different root class in the
        // deals block fails here, after all of its children were found.
        val dealsLayout2: ConstraintLayout = dealsLayout as ConstraintLayout
        // This call uses the same TopPlayersBinding class as the balance and tournament blocks.
        // Here the slots are filled with btnDeals, tvDeals, tvProfit and tvTitle, and the trailing
        // constant is 2.
        val deals: TopPlayersBinding =
            TopPlayersBinding(dealsLayout2, btnDeals, tvDeals, tvProfit, tvTitle, 2)
        // The header block has the most children. Every lookup from here to tvUserProgress uses
        // headerLayout as its root, and any one of them can end the method.
        val res18: View? = ViewLookup.findChildViewById(R.id.header_layout, view)
        val headerLayout: android.view.View =
            res18 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.header_layout
            ))
        val res19: ImageButton? = ViewLookup.findChildViewById(R.id.btnAvatar, headerLayout) as ImageButton?
        val btnAvatar: ImageButton =
            res19 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnAvatar
            ))
        val res20: ImageButton? = ViewLookup.findChildViewById(R.id.btnColor, headerLayout) as ImageButton?
        val btnColor: ImageButton =
            res20 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnColor
            ))
        val res21: ImageButton? = ViewLookup.findChildViewById(R.id.btnDec, headerLayout) as ImageButton?
        val btnDec: ImageButton =
            res21 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnDec
            ))
        val res22: MaterialButton? = ViewLookup.findChildViewById(R.id.btnEnter, headerLayout) as MaterialButton?
        val btnEnter: MaterialButton =
            res22 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnEnter
            ))
        val res23: ImageButton? = ViewLookup.findChildViewById(R.id.btnFlag, headerLayout) as ImageButton?
        val btnFlag: ImageButton =
            res23 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnFlag
            ))
        val res24: ImageButton? = ViewLookup.findChildViewById(R.id.btnFrame, headerLayout) as ImageButton?
        val btnFrame: ImageButton =
            res24 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnFrame
            ))
        // btnReg is cast to LinearLayout, so the view with this ID inside the header must be a
        // LinearLayout or a subclass of it.
        val res25: LinearLayout? = ViewLookup.findChildViewById(R.id.btnReg, headerLayout) as LinearLayout?
        val btnReg: LinearLayout =
            res25 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.btnReg
            ))
        // grLevel is cast to ConstraintLayout's Group. Group is a View subclass, so the same
        // lookup and null check apply to it as to ordinary widgets.
        val res26: Group? = ViewLookup.findChildViewById(R.id.grLevel, headerLayout) as Group?
        val grLevel: Group =
            res26 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.grLevel
            ))
        val res27: ImageView? = ViewLookup.findChildViewById(R.id.ivChangeName, headerLayout) as ImageView?
        val ivChangeName: ImageView =
            res27 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivChangeName
            ))
        // ivFlag and ivPhoto are cast to ShapeableImageView, while the other header images only
        // need ImageView.
        val res28: ShapeableImageView? = ViewLookup.findChildViewById(R.id.ivFlag, headerLayout) as ShapeableImageView?
        val ivFlag: ShapeableImageView =
            res28 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivFlag
            ))
        val res29: ImageView? = ViewLookup.findChildViewById(R.id.ivIcon1, headerLayout) as ImageView?
        val ivIcon1: ImageView =
            res29 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivIcon1
            ))
        val res30: ImageView? = ViewLookup.findChildViewById(R.id.ivIcon2, headerLayout) as ImageView?
        val ivIcon2: ImageView =
            res30 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivIcon2
            ))
        val res31: ImageView? = ViewLookup.findChildViewById(R.id.ivIcon3, headerLayout) as ImageView?
        val ivIcon3: ImageView =
            res31 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivIcon3
            ))
        val res32: ShapeableImageView? = ViewLookup.findChildViewById(R.id.ivPhoto, headerLayout) as ShapeableImageView?
        val ivPhoto: ShapeableImageView =
            res32 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivPhoto
            ))
        val res33: ImageView? = ViewLookup.findChildViewById(R.id.ivRegBonusCoins, headerLayout) as ImageView?
        val ivRegBonusCoins: ImageView =
            res33 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.ivRegBonusCoins
            ))
        val res34: LinearLayout? = ViewLookup.findChildViewById(R.id.llEmoji, headerLayout) as LinearLayout?
        val llEmoji: LinearLayout =
            res34 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.llEmoji
            ))
        val res35: LinearLayout? = ViewLookup.findChildViewById(R.id.llName, headerLayout) as LinearLayout?
        val llName: LinearLayout =
            res35 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.llName
            ))
        // The progress bar is cast to the Material LinearProgressIndicator. Any other progress
        // view under pbUserProgress fails this cast.
        val res36: LinearProgressIndicator? =
            ViewLookup.findChildViewById(R.id.pbUserProgress, headerLayout) as LinearProgressIndicator?
        val pbUserProgress: LinearProgressIndicator =
            res36 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.pbUserProgress
            ))
        val res37: TextView? = ViewLookup.findChildViewById(R.id.tvLevel, headerLayout) as TextView?
        val tvLevel: TextView =
            res37 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.tvLevel
            ))
        val res38: TextView? = ViewLookup.findChildViewById(R.id.tvName, headerLayout) as TextView?
        val tvName: TextView =
            res38 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.tvName
            ))
        val res39: TextView? = ViewLookup.findChildViewById(R.id.tvReg, headerLayout) as TextView?
        val tvReg: TextView =
            res39 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.tvReg
            ))
        val res40: TextView? = ViewLookup.findChildViewById(R.id.tvRegBonusCoins, headerLayout) as TextView?
        val tvRegBonusCoins: TextView =
            res40 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.tvRegBonusCoins
            ))
        val res41: TextView? = ViewLookup.findChildViewById(R.id.tvRegBonusMoney, headerLayout) as TextView?
        val tvRegBonusMoney: TextView =
            res41 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.tvRegBonusMoney
            ))
        val res42: TextView? = ViewLookup.findChildViewById(R.id.tvUserProgress, headerLayout) as TextView?
        val tvUserProgress: TextView =
            res42 ?: throw NullPointerException("Missing required view with ID: " + headerLayout.resources.getResourceName(
                R.id.tvUserProgress
            ))
        // This is a ConstraintLayout cast on the header container. As with the other blocks, it
        // runs only after every header child was found.
        val headerLayout2: ConstraintLayout = headerLayout as ConstraintLayout
        // The ProfileHeaderBinding arguments are positional, and many share a type: several
        // ImageButtons, ImageViews and TextViews. Reordering these lines, or inserting a view in
        // the wrong place, still compiles but wires the wrong widget to a field. Keep this order
        // aligned with the constructor.
        val header: ProfileHeaderBinding =
            ProfileHeaderBinding(
                headerLayout2,
                btnAvatar,
                btnColor,
                btnDec,
                btnEnter,
                btnFlag,
                btnFrame,
                btnReg,
                grLevel,
                ivChangeName,
                ivFlag,
                ivIcon1,
                ivIcon2,
                ivIcon3,
                ivPhoto,
                llEmoji,
                pbUserProgress,
                tvLevel,
                tvName,
                tvReg,
                tvRegBonusCoins,
                tvRegBonusMoney,
                tvUserProgress
            )
        // The investment block reuses the IDs ivMoney and tvTitle. Scoping its lookups to
        // dordeVoLayout keeps them apart from the balance and deals copies.
        val res43: View? = ViewLookup.findChildViewById(R.id.invest_empire_layout, view)
        // dordeVoLayout is kept as a plain View while its seven children are found beneath it. It
        // is cast to ConstraintLayout afterwards.
        val dordeVoLayout: android.view.View =
            res43 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.invest_empire_layout
            ))
        val res44: ImageView? = ViewLookup.findChildViewById(R.id.ivBroken, dordeVoLayout) as ImageView?
        val ivBroken: ImageView =
            res44 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.ivBroken
            ))
        // ivMoney2 is a separate lookup from the ivMoney found earlier under balanceLayout. The
        // two variables refer to whatever each container holds under that ID.
        val res45: ImageView? = ViewLookup.findChildViewById(R.id.ivMoney, dordeVoLayout) as ImageView?
        val ivMoney2: ImageView =
            res45 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.ivMoney
            ))
        val res46: ImageView? = ViewLookup.findChildViewById(R.id.ivStats, dordeVoLayout) as ImageView?
        val ivStats: ImageView =
            res46 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.ivStats
            ))
        val res47: TextView? = ViewLookup.findChildViewById(R.id.tvBroken, dordeVoLayout) as TextView?
        val tvBroken: TextView =
            res47 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.tvBroken
            ))
        val res48: TextView? = ViewLookup.findChildViewById(R.id.tvMoney, dordeVoLayout) as TextView?
        val tvMoney: TextView =
            res48 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.tvMoney
            ))
        val res49: TextView? = ViewLookup.findChildViewById(R.id.tvStats, dordeVoLayout) as TextView?
        val tvStats: TextView =
            res49 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.tvStats
            ))
        // tvTitle2 comes from the investment block and is the title passed to CardItemBinding. The
        // tvTitle from the deals block goes elsewhere.
        val res50: TextView? = ViewLookup.findChildViewById(R.id.tvTitle, dordeVoLayout) as TextView?
        val tvTitle2: TextView =
            res50 ?: throw NullPointerException("Missing required view with ID: " + dordeVoLayout.resources.getResourceName(
                R.id.tvTitle
            ))
        val dordeVoLayout2: ConstraintLayout = dordeVoLayout as ConstraintLayout
        // CardItemBinding takes the container, then ivBroken, tvBroken, tvMoney, tvStats and
        // tvTitle2, and a trailing 0. Order matters here for the same reason as in the header
        // binding.
        val dordeVo: CardItemBinding =
            CardItemBinding(
                dordeVoLayout2,
                ivBroken,
                tvBroken,
                tvMoney,
                tvStats,
                tvTitle2,
                0
            )
        // nativeSlot is a FragmentContainerView directly under the root. It is resolved like any
        // other required view, so the layout must contain it for binding to succeed.
        val res51: FragmentContainerView? =
            ViewLookup.findChildViewById(R.id.nativeSlot, view) as FragmentContainerView?
        val nativeSlot: FragmentContainerView =
            res51 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.nativeSlot
            ))
        // The rating block is resolved under ratingLayout. It repeats the ivExp, tvExp and tvTitle
        // IDs already used by the balance and deals blocks.
        val res52: View? = ViewLookup.findChildViewById(R.id.rating_layout, view)
        val ratingLayout: android.view.View =
            res52 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.rating_layout
            ))
        val res53: MaterialButton? = ViewLookup.findChildViewById(R.id.btnTop, ratingLayout) as MaterialButton?
        val btnTop: MaterialButton =
            res53 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                R.id.btnTop
            ))
        // The ID is held in a local so that the lookup and the error message are guaranteed to use
        // the same value. The other lookups spell R.id twice, and both uses must be edited
        // together.
        val resourceId5410 =  R.id.ivExp
        // Here ivExp is cast only to ImageView. An ExpImageView in the rating block would also
        // pass, provided that class extends ImageView.
        val res54: ImageView? = ViewLookup.findChildViewById(resourceId5410, ratingLayout) as ImageView?
        val ivExp2: ImageView =
            res54 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                resourceId5410
            ))
        val res55: ImageView? = ViewLookup.findChildViewById(R.id.ivInfo, ratingLayout) as ImageView?
        val ivInfo: ImageView =
            res55 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                R.id.ivInfo
            ))
        // tvExp2 is the rating block's copy of tvExp. It is the one passed to StateViewBinding;
        // the balance block's tvExp goes to the balance binding.
        val res56: TextView? = ViewLookup.findChildViewById(R.id.tvExp, ratingLayout) as TextView?
        val tvExp2: TextView =
            res56 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                R.id.tvExp
            ))
        val res57: TextView? = ViewLookup.findChildViewById(R.id.tvExpLabel, ratingLayout) as TextView?
        val tvExpLabel: TextView =
            res57 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                R.id.tvExpLabel
            ))
        val res58: TextView? = ViewLookup.findChildViewById(R.id.tvPosition, ratingLayout) as TextView?
        val tvPosition: TextView =
            res58 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                R.id.tvPosition
            ))
        val res59: TextView? = ViewLookup.findChildViewById(R.id.tvTitle, ratingLayout) as TextView?
        val tvTitle3: TextView =
            res59 ?: throw NullPointerException("Missing required view with ID: " + ratingLayout.resources.getResourceName(
                R.id.tvTitle
            ))
        // This is a ConstraintLayout cast on the rating container. It runs after all six child
        // lookups have succeeded.
        val ratingLayout2: ConstraintLayout = ratingLayout as ConstraintLayout
        // StateViewBinding receives the container, btnTop, ivInfo, tvExp2, tvExpLabel, tvPosition
        // and tvTitle3 in that order. The result is stored as state and passed to
        // ProfileFragmentBinding in the slot after dordeVo.
        val state: StateViewBinding =
            StateViewBinding(
                ratingLayout2,
                btnTop,
                ivInfo, tvExp2,
                tvExpLabel, tvPosition,
                tvTitle3
            )
        // scrollView is a direct child lookup under the root. It must be a ScrollView, not a
        // NestedScrollView or another scrolling class, or the cast throws.
        val res60: ScrollView? = ViewLookup.findChildViewById(R.id.scrollView, view) as ScrollView?
        val scrollView: ScrollView =
            res60 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.scrollView
            ))
        // The statistics container is found here, but its children are not looked up in this
        // method.
        val res61: View? = ViewLookup.findChildViewById(R.id.statistic_layout, view)
        val statisticLayout: android.view.View =
            res61 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.statistic_layout
            ))
        // Unlike the other blocks, the statistics block is handed whole to StatisticsBinding.bind.
        // No cast to a layout class or per-child null check appears in this method for it.
        val statistics: StatisticsBinding = StatisticsBinding.bind(statisticLayout)
        // The toolbar is cast to FrameLayout, not to a Toolbar class. The layout must hold a
        // FrameLayout or a subclass under this ID.
        val res62: FrameLayout? = ViewLookup.findChildViewById(R.id.toolbar, view) as FrameLayout?
        val toolbar: FrameLayout =
            res62 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.toolbar
            ))
        // The tournament block comes last. Its container stays a View until btnRewards, ivCup,
        // tvTitle, tvTotal and tvWon have been found beneath it.
        val res63: View? = ViewLookup.findChildViewById(R.id.tournament_layout, view)
        val tournamentLayout: android.view.View =
            res63 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.tournament_layout
            ))
        val res64: MaterialButton? = ViewLookup.findChildViewById(R.id.btnRewards, tournamentLayout) as MaterialButton?
        val btnRewards: MaterialButton =
            res64 ?: throw NullPointerException("Missing required view with ID: " + tournamentLayout.resources.getResourceName(
                R.id.btnRewards
            ))
        // As with the rating block's ivExp, the ID is kept in a local so the lookup and the error
        // message cannot drift apart.
        val resourceId6510 =  R.id.ivCup
        val res65: ImageView? = ViewLookup.findChildViewById(resourceId6510, tournamentLayout) as ImageView?
        val ivCup2: ImageView =
            res65 ?: throw NullPointerException("Missing required view with ID: " + tournamentLayout.resources.getResourceName(
                resourceId6510
            ))
        val res66: TextView? = ViewLookup.findChildViewById(R.id.tvTitle, tournamentLayout) as TextView?
        val tvTitle4: TextView =
            res66 ?: throw NullPointerException("Missing required view with ID: " + tournamentLayout.resources.getResourceName(
                R.id.tvTitle
            ))
        val res67: TextView? = ViewLookup.findChildViewById(R.id.tvTotal, tournamentLayout) as TextView?
        val tvTotal: TextView =
            res67 ?: throw NullPointerException("Missing required view with ID: " + tournamentLayout.resources.getResourceName(
                R.id.tvTotal
            ))
        val res68: TextView? = ViewLookup.findChildViewById(R.id.tvWon, tournamentLayout) as TextView?
        val tvWon: TextView =
            res68 ?: throw NullPointerException("Missing required view with ID: " + tournamentLayout.resources.getResourceName(
                R.id.tvWon
            ))
        // This is a ConstraintLayout cast on the tournament container. The three TopPlayersBinding
        // containers differ in class: balance is a FrameLayout, while deals and tournament are
        // ConstraintLayouts.
        val tournamentLayout2: ConstraintLayout = tournamentLayout as ConstraintLayout
        // This call fills the slots with btnRewards, tvTitle4, tvTotal and tvWon and passes 3 as
        // the trailing constant. It is otherwise built the same way as the balance and deals
        // bindings.
        val tournament: TopPlayersBinding =
            TopPlayersBinding(tournamentLayout2, btnRewards, tvTitle4, tvTotal, tvWon, 3)
        // vBackground and vHasUnreadMessages are taken as plain View with no cast, so any view
        // class under these IDs is accepted.
        val res69: View? = ViewLookup.findChildViewById(R.id.vBackground, view)
        val vBackground: android.view.View =
            res69 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.vBackground
            ))
        val res70: View? = ViewLookup.findChildViewById(R.id.vHasUnreadMessages, view)
        val vHasUnreadMessages: android.view.View =
            res70 ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.vHasUnreadMessages
            ))
        // The root cast is the last check. A layout whose root is not a FrameLayout passes every
        // lookup above and fails only here.
        val view2: FrameLayout = view as FrameLayout
        // Arguments are positional and follow the constructor's order. Several have the same type,
        // such as the three TopPlayersBinding values (balance2, deals and tournament) and the
        // MaterialButtons, so a swap compiles but misroutes views.
        return ProfileFragmentBinding(
            view2,
            adsBlock,
            balance2,
            btnBack,
            btnDeleteAccount,
            btnLogout,
            btnNotifications,
            deals,
            header,
            dordeVo,
            state,
            scrollView,
            statistics,
            toolbar,
            tournament,
            vBackground,
            vHasUnreadMessages
        )
    }

    // The companion holds one shared instance. invoke keeps no fields and builds fresh objects on
    // every call, so a single BINDER can serve every profile view it is given.
    companion object {
        @JvmField
        val BINDER: ProfileFragmentBinder = ProfileFragmentBinder(
            1,
            ProfileFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/ProfileFragmentBinding;",
            0
        )
    }
}
