/*
 * Bundles many unrelated two-argument operations into one Function2, where a selector fixed at
 * construction picks the branch that invoke runs. Most branches inflate a list-item layout from a
 * LayoutInflater and a parent ViewGroup, look up each required child by ID and wrap the views in a
 * binding object; if a child is absent they throw a NullPointerException naming the first absent
 * ID. The other branches are small steps over coroutine contexts (joining element text, merging,
 * counting, carrying a flag), a lookup through SerializerHelper from a class reference and type
 * arguments, logging to the Ads analytics destination, and merging child saved state into a map.
 * Calls share no state beyond the selector.
 */
package app.functions2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsDestination
import app.analytics.AnalyticsLogger
import app.config.AppDefaults
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import logging.LogHolder
import app.reflection.KClassRef
import app.rewards.SerializerHelper
import app.savedstate.SaveScope
import app.savedstate.SavedStateHolder
import app.savedstate.SavedStateRegistry
import app.serialization.TypeArgumentLookup
import app.tournament.DealMath
import views.ViewLookup as TournamentUtils
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import ui.binding.ChestItemBinding
import ui.binding.CoinsItemBinding
import ui.binding.MarketplaceGroupItemBinding
import ui.binding.MarketplaceRecyclerBinding
import ui.binding.MarketplaceSetItemBinding
import ui.binding.MarketplaceThingItemBinding
import ui.binding.MoneyItemBinding
import ui.binding.PromoItemBinding
import ui.binding.RentLevelItemBinding
import ui.binding.TextItemBinding
import ui.binding.TextLabelBinding
import ui.binding.TextPairBinding
import ui.binding.WidgetLayoutBinding

/**
 * The selector is read on every call and never changes. Each branch casts first and second to the
 * types it expects, so wrong argument kinds for a selector fail with ClassCastException instead of
 * returning a value. Any selector without its own branch, including a negative one, falls through
 * to the last branch.
 */
class DispatchFunction2(@JvmField val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The result type depends on the branch: a binding, a context, a String, a Boolean, an Int, a
     * Pair, Unit, a map, a serializer or null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (selector) {
            // Inflation and child lookup are left to the binding's own factory here.
            0 -> RentLevelItemBinding.inflateItem(first as LayoutInflater, second as ViewGroup)

            1 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                // The inflated root is itself the TextView, so the same view fills both binding
                // slots. Passing false for attachToRoot leaves adding the view to the parent to
                // the caller.
                val rootView = layoutInflater.inflate(R.layout.logs_item, viewGroup, false)
                    ?: throw NullPointerException("rootView")
                val textView = rootView as TextView
                TextPairBinding(textView, textView)
            }

            2 -> {
                val cls = first as KClassRef<*>
                val args = second as List<*>
                // Candidates are gathered for the given type arguments. A null list fails here
                // with NullPointerException instead of reaching findSerializer.
                val candidates = SerializerHelper.collectSerializers(AppDefaults.defaults, args, true)!!
                // TypeArgumentLookup is built with index 0 here and with index 1 in the next
                // branch; otherwise both branches make the same lookup.
                SerializerHelper.findSerializer(cls, candidates, TypeArgumentLookup(args, 0))
            }

            3 -> {
                val cls = first as KClassRef<*>
                val args = second as List<*>
                val candidates = SerializerHelper.collectSerializers(AppDefaults.defaults, args, true)!!
                val base = SerializerHelper.findSerializer(cls, candidates, TypeArgumentLookup(args, 1))
                // A found serializer is wrapped by DealMath.nullable. When none is found, the
                // branch returns null instead of throwing.
                if (base != null) DealMath.nullable(base) else null
            }

            4 -> {
                val str = first as String
                val elem = second as CoroutineContext.Element
                // Shaped as a fold step that joins element text with a comma. Starting from an
                // empty string, elements A then B give "A" and then "A, B", so no leading
                // separator appears.
                if (str.isEmpty()) elem.toString() else "$str, $elem"
            }

            5 -> {
                // Merges a context element so that the continuation interceptor always stays outermost
                val left = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first means the new element replaces any element with
                // the same key instead of appearing twice.
                val removed = left.minusKey(element.key)
                // If nothing else is left, the result is the element alone. For example, a left
                // context holding only an older element with the same key yields just the new
                // element.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        // With no interceptor to keep apart, the element is simply combined with
                        // what remains.
                        kotlin.coroutines.c_2(element, removed)
                    } else {
                        // Example: left holds A and interceptor I, and the element is B. Removed
                        // is A plus I, rest is A, and the result is c_2(I, c_2(B, A)). If left
                        // held only I, rest would be empty and the next branch would give c_2(I,
                        // B).
                        val rest = removed.minusKey(ContinuationInterceptor)
                        if (rest === EmptyCoroutineContext) {
                            // At this point result still equals the element, since it was only
                            // reassigned by this expression.
                            kotlin.coroutines.c_2(interceptor, result)
                        } else {
                            kotlin.coroutines.c_2(interceptor, kotlin.coroutines.c_2(element, rest))
                        }
                    }
                }
                result
            }

            6 -> {
                val rootView = (first as LayoutInflater).inflate(
                    R.layout.block_ads_item,
                    second as ViewGroup,
                    false
                )
                // findChildViewById yields null when tvText is absent. The elvis branch then
                // throws with the ID's resource name, so the message is readable.
                val textLabel = TournamentUtils.findChildViewById(R.id.tvText, rootView) as TextView?
                    ?: run {
                        val missingName: String = rootView.getResources().getResourceName(R.id.tvText)
                        throw NullPointerException("Missing required view with ID: $missingName")
                    }
                // The root is cast to LinearLayout, so a layout with any other root type throws
                // ClassCastException here.
                TextLabelBinding(rootView as LinearLayout, textLabel)
            }

            // Packs both arguments unchanged, and either may be null.
            7 -> Pair(first, second)

            // Selectors 8, 10, 17 and 18 all run this same factory call.
            8 -> MarketplaceGroupItemBinding.inflate(first as LayoutInflater, second as ViewGroup)

            9 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView1 = layoutInflater.inflate(R.layout.marketplace_set_item, viewGroup, false)
                // missingId is set to each ID just before that ID is looked up. When the nested
                // chain stops at the first null view, missingId still holds that ID for the error
                // below. Example: if btnBuy is found but glCenter is absent, missingId is left at
                // R.id.glCenter.
                var missingId = R.id.btnBuy
                val materialButton = TournamentUtils.findChildViewById(R.id.btnBuy, rootView1) as MaterialButton?
                if (materialButton != null) {
                    missingId = R.id.glCenter
                    // glCenter, ivCoins, ivIcon, ivMoney, ivRays and llRewards must be present,
                    // but they are not kept in the binding.
                    if (TournamentUtils.findChildViewById(R.id.glCenter, rootView1) as Guideline? != null) {
                        missingId = R.id.ivCoins
                        if (TournamentUtils.findChildViewById(R.id.ivCoins, rootView1) as ImageView? != null) {
                            missingId = R.id.ivIcon
                            if (TournamentUtils.findChildViewById(R.id.ivIcon, rootView1) as ImageView? != null) {
                                missingId = R.id.ivMoney
                                if (TournamentUtils.findChildViewById(R.id.ivMoney, rootView1) as ImageView? != null) {
                                    missingId = R.id.ivRays
                                    if (TournamentUtils.findChildViewById(R.id.ivRays, rootView1) as LottieAnimationView? != null) {
                                        missingId = R.id.ivReward
                                        val imageView = TournamentUtils.findChildViewById(R.id.ivReward, rootView1) as ImageView?
                                        if (imageView != null) {
                                            missingId = R.id.llRewards
                                            if (TournamentUtils.findChildViewById(R.id.llRewards, rootView1) as LinearLayout? != null) {
                                                missingId = R.id.tvChestCounter
                                                val textView = TournamentUtils.findChildViewById(R.id.tvChestCounter, rootView1) as TextView?
                                                if (textView != null) {
                                                    missingId = R.id.tvChestType
                                                    val textView2 = TournamentUtils.findChildViewById(R.id.tvChestType, rootView1) as TextView?
                                                    if (textView2 != null) {
                                                        missingId = R.id.tvCoins
                                                        val textView3 = TournamentUtils.findChildViewById(R.id.tvCoins, rootView1) as TextView?
                                                        if (textView3 != null) {
                                                            missingId = R.id.tvMoney
                                                            val textView4 = TournamentUtils.findChildViewById(R.id.tvMoney, rootView1) as TextView?
                                                            if (textView4 != null) {
                                                                missingId = R.id.tvTitle
                                                                val textView5 = TournamentUtils.findChildViewById(R.id.tvTitle, rootView1) as TextView?
                                                                if (textView5 != null) {
                                                                    missingId = R.id.vBlock
                                                                    val view = TournamentUtils.findChildViewById(R.id.vBlock, rootView1)
                                                                    if (view != null) {
                                                                        // This return exits invoke with the full binding.
                                                                        // Only a missing view falls out of the nesting to
                                                                        // the throw below.
                                                                        return MarketplaceSetItemBinding(rootView1 as FrameLayout, materialButton, imageView, textView, textView2, textView3, textView4, textView5, view)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. The resource name of missingId
                // makes the exception name the absent view.
                val missingName: String = rootView1.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            10 -> MarketplaceGroupItemBinding.inflate(first as LayoutInflater, second as ViewGroup)

            11 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView2 = layoutInflater.inflate(R.layout.marketplace_thing_item, viewGroup, false)
                // Same first-missing-ID pattern as selector 9. Here every view found is passed to
                // the binding, and the root must be a ConstraintLayout.
                var missingId = R.id.btnBuy
                val materialButton = TournamentUtils.findChildViewById(R.id.btnBuy, rootView2) as MaterialButton?
                if (materialButton != null) {
                    missingId = R.id.ivImage
                    val imageView = TournamentUtils.findChildViewById(R.id.ivImage, rootView2) as ImageView?
                    if (imageView != null) {
                        missingId = R.id.tvAmount
                        val textView = TournamentUtils.findChildViewById(R.id.tvAmount, rootView2) as TextView?
                        if (textView != null) {
                            missingId = R.id.tvName
                            val textView2 = TournamentUtils.findChildViewById(R.id.tvName, rootView2) as TextView?
                            if (textView2 != null) {
                                missingId = R.id.tvPurchased
                                val textView3 = TournamentUtils.findChildViewById(R.id.tvPurchased, rootView2) as TextView?
                                if (textView3 != null) {
                                    missingId = R.id.vBlock
                                    val view = TournamentUtils.findChildViewById(R.id.vBlock, rootView2)
                                    if (view != null) {
                                        missingId = R.id.vLevel
                                        val levelProgressBarView = TournamentUtils.findChildViewById(R.id.vLevel, rootView2) as LevelProgressBarView?
                                        if (levelProgressBarView != null) {
                                            missingId = R.id.vOverlay
                                            val view2 = TournamentUtils.findChildViewById(R.id.vOverlay, rootView2)
                                            if (view2 != null) {
                                                return MarketplaceThingItemBinding(rootView2 as ConstraintLayout, materialButton, imageView, textView, textView2, textView3, view, levelProgressBarView, view2)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if every view through vLevel is present and vOverlay is absent, the
                // message names vOverlay.
                val missingName: String = rootView2.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            12 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView3 = layoutInflater.inflate(R.layout.marketplace_chest_item, viewGroup, false)
                // ivTimer is only checked for presence. The other ten looked-up views are passed
                // to the binding in lookup order, after the ConstraintLayout root.
                var missingId = R.id.btnBuy
                val materialButton = TournamentUtils.findChildViewById(R.id.btnBuy, rootView3) as MaterialButton?
                if (materialButton != null) {
                    missingId = R.id.btnFree
                    val materialButton2 = TournamentUtils.findChildViewById(R.id.btnFree, rootView3) as MaterialButton?
                    if (materialButton2 != null) {
                        missingId = R.id.groupTimer
                        val group = TournamentUtils.findChildViewById(R.id.groupTimer, rootView3) as Group?
                        if (group != null) {
                            missingId = R.id.ivImage
                            val lottieAnimationView = TournamentUtils.findChildViewById(R.id.ivImage, rootView3) as LottieAnimationView?
                            if (lottieAnimationView != null) {
                                missingId = R.id.ivTimer
                                if (TournamentUtils.findChildViewById(R.id.ivTimer, rootView3) as ImageView? != null) {
                                    missingId = R.id.tvAd
                                    val imageView = TournamentUtils.findChildViewById(R.id.tvAd, rootView3) as ImageView?
                                    if (imageView != null) {
                                        missingId = R.id.tvCount
                                        val textView = TournamentUtils.findChildViewById(R.id.tvCount, rootView3) as TextView?
                                        if (textView != null) {
                                            missingId = R.id.tvName
                                            val textView2 = TournamentUtils.findChildViewById(R.id.tvName, rootView3) as TextView?
                                            if (textView2 != null) {
                                                missingId = R.id.tvTimer
                                                val textView3 = TournamentUtils.findChildViewById(R.id.tvTimer, rootView3) as TextView?
                                                if (textView3 != null) {
                                                    missingId = R.id.vBlock
                                                    val view = TournamentUtils.findChildViewById(R.id.vBlock, rootView3)
                                                    if (view != null) {
                                                        missingId = R.id.vOverlay
                                                        val view2 = TournamentUtils.findChildViewById(R.id.vOverlay, rootView3)
                                                        if (view2 != null) {
                                                            return ChestItemBinding(rootView3 as ConstraintLayout, materialButton, materialButton2, group, lottieAnimationView, imageView, textView, textView2, textView3, view, view2)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val missingName: String = rootView3.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            13 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView4 = layoutInflater.inflate(R.layout.marketplace_coins_item, viewGroup, false)
                // ivBonus must exist but is not kept. The view under ivImage must be a
                // LottieAnimationView, so a plain ImageView with that ID fails the cast.
                var missingId = R.id.btnBuy
                val materialButton = TournamentUtils.findChildViewById(R.id.btnBuy, rootView4) as MaterialButton?
                if (materialButton != null) {
                    missingId = R.id.groupBonus
                    val group = TournamentUtils.findChildViewById(R.id.groupBonus, rootView4) as Group?
                    if (group != null) {
                        missingId = R.id.ivBonus
                        if (TournamentUtils.findChildViewById(R.id.ivBonus, rootView4) as ImageView? != null) {
                            missingId = R.id.ivImage
                            val lottieAnimationView = TournamentUtils.findChildViewById(R.id.ivImage, rootView4) as LottieAnimationView?
                            if (lottieAnimationView != null) {
                                missingId = R.id.tvAmount
                                val textView = TournamentUtils.findChildViewById(R.id.tvAmount, rootView4) as TextView?
                                if (textView != null) {
                                    missingId = R.id.tvBonus
                                    val textView2 = TournamentUtils.findChildViewById(R.id.tvBonus, rootView4) as TextView?
                                    if (textView2 != null) {
                                        missingId = R.id.tvBonusLabel
                                        val textView3 = TournamentUtils.findChildViewById(R.id.tvBonusLabel, rootView4) as TextView?
                                        if (textView3 != null) {
                                            missingId = R.id.tvName
                                            val textView4 = TournamentUtils.findChildViewById(R.id.tvName, rootView4) as TextView?
                                            if (textView4 != null) {
                                                missingId = R.id.vBlock
                                                val view = TournamentUtils.findChildViewById(R.id.vBlock, rootView4)
                                                if (view != null) {
                                                    return CoinsItemBinding(rootView4 as ConstraintLayout, materialButton, group, lottieAnimationView, textView, textView2, textView3, textView4, view)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val missingName: String = rootView4.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            14 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView5 = layoutInflater.inflate(R.layout.marketplace_money_item, viewGroup, false)
                // All five looked-up views are kept. ivImage again has to be a
                // LottieAnimationView, and the root a ConstraintLayout.
                var missingId = R.id.btnBuy
                val materialButton = TournamentUtils.findChildViewById(R.id.btnBuy, rootView5) as MaterialButton?
                if (materialButton != null) {
                    missingId = R.id.ivImage
                    val lottieAnimationView = TournamentUtils.findChildViewById(R.id.ivImage, rootView5) as LottieAnimationView?
                    if (lottieAnimationView != null) {
                        missingId = R.id.tvAmount
                        val textView = TournamentUtils.findChildViewById(R.id.tvAmount, rootView5) as TextView?
                        if (textView != null) {
                            missingId = R.id.tvName
                            val textView2 = TournamentUtils.findChildViewById(R.id.tvName, rootView5) as TextView?
                            if (textView2 != null) {
                                missingId = R.id.vBlock
                                val view = TournamentUtils.findChildViewById(R.id.vBlock, rootView5)
                                if (view != null) {
                                    return MoneyItemBinding(rootView5 as ConstraintLayout, materialButton, lottieAnimationView, textView, textView2, view)
                                }
                            }
                        }
                    }
                }
                val missingName: String = rootView5.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            15 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView6 = layoutInflater.inflate(R.layout.marketplace_promos_item, viewGroup, false)
                // Only the list and its header are required, and the root must be a LinearLayout.
                var missingId = R.id.rvList
                val recyclerView = TournamentUtils.findChildViewById(R.id.rvList, rootView6) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.tvHeader
                    val textView = TournamentUtils.findChildViewById(R.id.tvHeader, rootView6) as TextView?
                    if (textView != null) {
                        return MarketplaceRecyclerBinding(rootView6 as LinearLayout, recyclerView, textView)
                    }
                }
                val missingName: String = rootView6.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            16 -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                val rootView7 = layoutInflater.inflate(R.layout.marketplace_promos_offer_item, viewGroup, false)
                // Three views are required. The root here must be a FrameLayout, or the cast at
                // the return throws ClassCastException.
                var missingId = R.id.ivBox
                val imageView = TournamentUtils.findChildViewById(R.id.ivBox, rootView7) as ImageView?
                if (imageView != null) {
                    missingId = R.id.ivEmoji
                    val imageView2 = TournamentUtils.findChildViewById(R.id.ivEmoji, rootView7) as ImageView?
                    if (imageView2 != null) {
                        missingId = R.id.tvTimer
                        val textView = TournamentUtils.findChildViewById(R.id.tvTimer, rootView7) as TextView?
                        if (textView != null) {
                            return PromoItemBinding(rootView7 as FrameLayout, imageView, imageView2, textView)
                        }
                    }
                }
                val missingName: String = rootView7.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }

            17 -> MarketplaceGroupItemBinding.inflate(first as LayoutInflater, second as ViewGroup)

            18 -> MarketplaceGroupItemBinding.inflate(first as LayoutInflater, second as ViewGroup)

            19 -> {
                val flag = first as Boolean
                second as CoroutineContext.Element
                // Returns the flag untouched. The element is only cast, so a second argument that
                // is not an element still throws. As a fold step, this carries the initial flag
                // through every element.
                flag
            }

            // Selectors 20 and 21 both add the element to the context with plus.
            20 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)

            21 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)

            22 -> {
                val root = (first as LayoutInflater)
                    .inflate(R.layout.settings_notification_item_layout, second as ViewGroup, false)
                // Child lookups for this layout are left to WidgetLayoutBinding.bind, which
                // receives a root not attached to the parent.
                WidgetLayoutBinding.bind(root)
            }

            // Kotlin == calls equals, so two nulls compare equal and null against a non-null value
            // is false.
            23 -> first == second

            24 -> {
                val tag = first as String
                val msg = second as String
                // Selectors 24, 25 and 26 run identical steps. The tag is passed to the logger,
                // g() is called on it, and then tag and message go to the Ads analytics
                // destination. Unit is returned so the call still yields a Function2 result.
                LogHolder.logger.tag(tag)
                logging.LogHolder.logger.g()
                AnalyticsLogger.log(AnalyticsDestination.Ads, tag, msg)
                Unit
            }

            25 -> {
                val tag = first as String
                val msg = second as String
                LogHolder.logger.tag(tag)
                logging.LogHolder.logger.g()
                AnalyticsLogger.log(AnalyticsDestination.Ads, tag, msg)
                Unit
            }

            26 -> {
                val tag = first as String
                val msg = second as String
                LogHolder.logger.tag(tag)
                logging.LogHolder.logger.g()
                AnalyticsLogger.log(AnalyticsDestination.Ads, tag, msg)
                Unit
            }

            27 -> {
                val count = first as Int
                second as CoroutineContext.Element
                // Counts elements when used as a fold step: starting from 0, three elements give
                // 1, 2 and then 3. The element itself is only type-checked.
                count + 1
            }

            28 -> {
                // The scope is only cast. The work uses the holder's saved values and its registry
                // entries.
                first as SaveScope
                val state = second as SavedStateHolder
                val result = state.savedValues
                val map = state.entries
                val keys = map.keys
                val values = map.values
                // keys, values and control are parallel arrays. Each control Long packs eight
                // one-byte slots, and slot s of word i describes keys and values at index i times
                // 8 plus s.
                val metadata = map.control
                // last is the index of the final control word visited. With fewer than two words
                // it is negative, the loop is skipped, and the result depends only on the existing
                // saved values.
                val last = metadata.size - 2

                // Walk the occupied slots of the registry map, eight control bytes per group
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        var bitmask = metadata[i]

                        // A word is opened only when this masked test differs from the constant.
                        // Otherwise all eight of its slots are passed over in one step.
                        if ((-9187201950435737472L and (bitmask.inv() shl 7) and bitmask) != -9187201950435737472L) {
                            // span is 8 for every word before the last and 7 for the last. For i
                            // below last, i - last is negative, its inverse is non-negative and
                            // the shift gives 0. For i equal to last, the inverse of 0 is -1, and
                            // the unsigned shift by 31 gives 1.
                            val span = 8 - ((i - last).inv() ushr 31)

                            for (slot in 0 until span) {
                                // The low byte of the shifted mask belongs to the current slot.
                                // Only bytes under 128 are handled as occupied entries.
                                if ((255L and bitmask) < 128L) {
                                    // Eight slots per word, so word 2, slot 3 maps to entry index
                                    // 19.
                                    val entryIndex = (i shl 3) + slot
                                    val key = keys[entryIndex]
                                    val entry = values[entryIndex]
                                    // Each value must be a SavedStateRegistry; any other type
                                    // throws ClassCastException.
                                    val childState = (entry as SavedStateRegistry).allSavedValues

                                    // An empty child result removes the key, so no earlier entry
                                    // for that child remains. A non-empty result replaces the
                                    // stored entry.
                                    if (childState.isEmpty()) {
                                        result.remove(key)
                                    } else {
                                        result.put(key, childState)
                                    }
                                }

                                // The arithmetic shift drags the sign bit along, but only the low
                                // byte is ever tested, so the next slot is read correctly.
                                bitmask = bitmask shr 8
                            }

                            // Stops after a word that had fewer than eight slots, which happens
                            // only for the last word.
                            if (span != 8) break
                        }

                        if (i == last) break
                        i++
                    }
                }

                // Returns null instead of an empty map when nothing remains saved.
                result.ifEmpty { null }
            }

            else -> {
                val layoutInflater = first as LayoutInflater
                val viewGroup = second as ViewGroup
                // Every selector outside 0 through 28 lands here. The inflated root is itself the
                // TextView that the binding wraps.
                val rootView = layoutInflater.inflate(R.layout.premium_feature_item, viewGroup, false)
                    ?: throw NullPointerException("rootView")
                TextItemBinding(rootView as TextView)
            }
        }
    }
}
