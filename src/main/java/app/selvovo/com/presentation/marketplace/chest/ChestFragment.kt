/*
 * Runs the chest-opening screen. When the view is created it starts an endlessly repeating pulse
 * animator and fills bitmapCache for the prizes in the view model's current state. Frame and
 * name-color prizes are drawn from an off-screen view; the other prizes are preloaded through
 * Glide with PrizeImageCallback as the listener. It also sets the click listeners, puts the reveal
 * views into a hidden start state and collects the view model's state and event flows. revealPrize
 * later takes the won prize's bitmap from the cache and runs the chest, light, prize and detail
 * animations on fixed delays. onStart and onStop switch the status-bar icon style and set or clear
 * the "Chest" key, and onDestroyView stops the animator and empties the cache.
 */
package app.selvovo.com.presentation.marketplace.chest

import ads.RouletteChestUpdateListener
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.activity.addCallback
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withTranslation
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import app.scratch.BaseBindingFragment
import ui.binding.ChestLayoutBinding
import app.chest.ChestBindingFunction
import app.chest.ChestClickListener
import app.chest.ChestViewModel
import app.chest.collectChestState
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import app.chest.LottieFitTransformation
import app.chest.PrizeImageCallback
import app.chest.UserCustomizationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.extensions.hide
import app.ui.extensions.parseColorOrDefault
import app.ui.extensions.show
import app.coroutines2.InAppMessageManager
import interpolation.SpringInterpolator
import kotlinx.coroutines.launch
import localization.StringKeys

class ChestFragment : Hilt_ChestFragment() {
    override val binder = ChestBindingFunction.BIND_FN

    val viewModel by viewModels<ChestViewModel>()

    /**
     * Keyed by prize.kind, so a later prize with the same kind overwrites an earlier one. It is
     * emptied in onDestroyView, and onViewCreated fills it again for a new view.
     */
    val bitmapCache = mutableMapOf<String, Bitmap>()
    /**
     * The five keyframes hold 1.0, dip to 0.8 and return to 1.0 over each 2,000 ms cycle. The
     * cycle restarts forever until onDestroyView cancels it.
     */
    private val pulseAnimator = ValueAnimator.ofFloat(PULSE_DEFAULT_SCALE, PULSE_DEFAULT_SCALE, PULSE_SCALE, PULSE_DEFAULT_SCALE, PULSE_DEFAULT_SCALE).apply {
        duration = CHEST_GLOW_PULSE_DURATION
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    /**
     * This is lateinit, so it must be assigned before onStart runs; otherwise onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inAppMessageController: InAppMessageManager

    override fun onDestroyView() {
        // The animator is a fragment field and outlives the view. Cancelling it and removing its
        // update listeners here stops them from reaching views that are being destroyed.
        pulseAnimator.cancel()
        pulseAnimator.removeAllUpdateListeners()
        super.onDestroyView()
        // The cached bitmaps are dropped from the map here but are not recycled.
        bitmapCache.clear()
    }

    override fun onStart() {
        super.onStart()
        view?.let {
            // Setting this to false gives light status-bar icons while the screen is started;
            // onStop sets it back to true whatever it was before.
            WindowInsetsControllerCompat(requireActivity().window, it).isAppearanceLightStatusBars = false
        }
        // Paired with clearKey("Chest") in onStop, so the key is set only between start and stop.
        inAppMessageController.setActiveKey("Chest")
    }

    override fun onStop() {
        super.onStop()
        view?.let {
            WindowInsetsControllerCompat(requireActivity().window, it).isAppearanceLightStatusBars = true
        }

        inAppMessageController.clearKey("Chest")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Two translation offsets in pixels, passed to the update listener. The listener is added
        // on every onViewCreated, and onDestroyView removes all listeners, so listeners do not
        // pile up when the view is recreated.
        val collapsedTrans = resources.getDimensionPixelOffset(R.dimen._10sdp).toFloat()
        val expandedTrans = resources.getDimensionPixelOffset(R.dimen._56sdp).toFloat()
        pulseAnimator.addUpdateListener(RouletteChestUpdateListener(this, expandedTrans, collapsedTrans, 1))
        pulseAnimator.start()

        // Reads a single snapshot of the state. Prizes that appear in the state later are not
        // rendered here, and revealPrize then falls back to its blank bitmap for them.
        viewModel.publicState.value.prizes.forEach { prize ->
            when (prize) {
                is Chest.Prize.Decoration.Frame,
                is Chest.Prize.Decoration.NameColor,
                -> {
                    val key = prize.kind
                    // Frame and name color prizes have no image, so they are drawn from a customization view
                    val customView =
                        UserCustomizationView(requireContext()).apply {
                            when (prize) {
                                is Chest.Prize.Decoration.Frame -> {
                                    // The frame prize shows the avatar with 3sdp padding and a
                                    // 2sdp stroke in the prize colour; parseColorOrDefault is
                                    // given transparent as the fallback.
                                    val avatar = binding.secondaryView as ShapeableImageView
                                    avatar.show()
                                    val emoticon = binding.primaryView as ImageView
                                    emoticon.hide()
                                    val stroke = emoticon.resources.getDimensionPixelSize(R.dimen._3sdp)
                                    avatar.setPadding(stroke, stroke, stroke, stroke)
                                    avatar.strokeWidth = emoticon.resources.getDimension(R.dimen._2sdp)
                                    avatar.strokeColor =
                                        ColorStateList.valueOf(
                                            emoticon.context.parseColorOrDefault(
                                                android.R.color.transparent,
                                                prize.color,
                                            ),
                                        )
                                }
                                is Chest.Prize.Decoration.NameColor -> {
                                    val avatar = binding.secondaryView as ShapeableImageView
                                    avatar.show()
                                    val emoticon = binding.primaryView as ImageView
                                    emoticon.hide()
                                    val name = binding.titleView as TextView
                                    name.setTextColor(
                                        emoticon.context.parseColorOrDefault(
                                            android.R.color.transparent,
                                            prize.color,
                                        ),
                                    )
                                }
                                else -> {}
                            }
                        }
                    // min(600, 474) = 474, so the view is measured as an exact 474×474 square to
                    // fit the shorter side of the bitmap.
                    val targetSize = minOf(PRIZE_IMAGE_TARGET_WIDTH, PRIZE_IMAGE_TARGET_HEIGHT)
                    customView.measure(
                        View.MeasureSpec.makeMeasureSpec(targetSize, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(targetSize, View.MeasureSpec.EXACTLY),
                    )
                    // With the example numbers, offsetX = (600 − 474) / 2 = 63 and offsetY = 0, so
                    // the square sits centred horizontally in the 600×474 bitmap.
                    val offsetX = (PRIZE_IMAGE_TARGET_WIDTH - customView.measuredWidth) / 2f
                    val offsetY = (PRIZE_IMAGE_TARGET_HEIGHT - customView.measuredHeight) / 2f
                    // The view is never attached to a window, so measure and layout must run by
                    // hand before draw can give it bounds to paint into.
                    customView.layout(0, 0, customView.measuredWidth, customView.measuredHeight)
                    val bitmap = createBitmap(PRIZE_IMAGE_TARGET_WIDTH, PRIZE_IMAGE_TARGET_HEIGHT)
                    val canvas = Canvas(bitmap)
                    canvas.withTranslation(offsetX, offsetY) {
                        customView.draw(this)
                    }
                    bitmapCache[key] = bitmap
                }
                is Chest.Prize.Decoration.Avatar,
                is Chest.Prize.Decoration.Emoticon,
                is Chest.Prize.Decoration.Flag,
                is Chest.Prize.Money,
                is Chest.Prize.Coins,
                is Chest.Prize.Thing,
                -> {
                    // Money and Coins load bundled drawables and the others load URLs. The Frame
                    // and NameColor branches are there only so the inner when is exhaustive; the
                    // outer when has already sent those kinds to the drawing path. Each image is
                    // fit-centred, passed through LottieFitTransformation and preloaded at
                    // 600×474. DATA caches the source data on disk.
                    val request = Glide.with(this).asBitmap()
                    when (prize) {
                        is Chest.Prize.Decoration ->
                            request.load(
                                when (prize) {
                                    is Chest.Prize.Decoration.Avatar -> prize.url
                                    is Chest.Prize.Decoration.Emoticon -> prize.url
                                    is Chest.Prize.Decoration.Flag -> prize.url
                                    is Chest.Prize.Decoration.Frame -> ""
                                    is Chest.Prize.Decoration.NameColor -> ""
                                },
                            )
                        is Chest.Prize.Money -> request.load(R.drawable.img_prize_ud)
                        is Chest.Prize.Coins -> request.load(R.drawable.ic_coins)
                        is Chest.Prize.Thing -> request.load(prize.url)
                    }
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(LottieFitTransformation())
                        .listener(PrizeImageCallback(this, prize))
                        .preload(PRIZE_IMAGE_TARGET_WIDTH, PRIZE_IMAGE_TARGET_HEIGHT)
                }
            }
        }

        // Back presses are consumed while this screen is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        }

        // ChestClickListener is given the fragment and an index (0, 1 or 2) to tell the chest,
        // claim button and skip button apart.
        val chestTitle = binding.tvChestHint
        val claimButton = binding.btnOk
        val lottie = binding.ivChest
        chestTitle.text = localization.getString(StringKeys.open_chest_start)
        binding.tvYourPrizes.text = localization.getString(StringKeys.open_chest_prizes)
        lottie.setOnClickListener(ChestClickListener(this, 0))

        claimButton.text = localization.getString(StringKeys.open_chest_done)
        claimButton.setOnClickListener(ChestClickListener(this, 1))
        lottie.setAnimation(viewModel.publicState.value.chestType.animation)

        binding.btnSkip.setOnClickListener(ChestClickListener(this, 2))

        // Lifts the chest and its title by the same offset; revealPrize does not change these
        // translations.
        val offsetY = resources.getDimensionPixelOffset(R.dimen._minus40sdp).toFloat()
        lottie.translationY = offsetY
        chestTitle.translationY = offsetY

        // Hidden start state: revealPrize animates these alphas and scales back to 1 once a prize
        // is won.
        binding.ivChestPrize.apply {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
        chestTitle.alpha = 1f
        binding.ivHand.alpha = 1f
        binding.ivLight.alpha = 0f
        binding.lottieAnimationView.alpha = 0f
        binding.ivLight.scaleY = 0.5f
        binding.ivLight.scaleX = 0.5f
        binding.lottieAnimationView.scaleX = 0.5f
        binding.lottieAnimationView.scaleY = 0.5f
        binding.tvCount.alpha = 0f
        binding.ivCount.alpha = 0f
        binding.tvThingName.alpha = 0f
        binding.tvThingCount.alpha = 0f
        binding.lpbThing.alpha = 0f
        binding.tvYourPrizes.alpha = 0f
        claimButton.alpha = 0f
        // The button stays disabled until the prizes' summary (PrizesLoadedAction) shows it.
        claimButton.isEnabled = false

        // The state (kind 0) and the events (kind 1) go through ChestStateCollector while the view
        // is started.
        viewLifecycleOwner.lifecycleScope.launch {
            collectChestState(this@ChestFragment, viewModel.publicState, this@ChestFragment, 0)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectChestState(this@ChestFragment, viewModel.eventFlow, this@ChestFragment, 1)
        }
    }

    /**
     * Built fresh from binding on every read, so it is valid only while the view and its binding
     * exist.
     */
    val countViews: Array<View>
        get() =
            arrayOf(
                binding.tvCount,
                binding.ivCount,
            )

    val thingViews: Array<View>
        get() =
            arrayOf(
                binding.tvThingName,
                binding.tvThingCount,
                binding.lpbThing,
            )

    /**
     * Works only while the fragment has a view. Timeline: at 0 ms the current prize image shrinks
     * away while the chest Lottie plays. At 500 ms the light and Lottie overlay grow in. At 600 ms
     * the won bitmap is set and scales up. From 900 ms the detail views animate in.
     */
    fun revealPrize(
        binding: ChestLayoutBinding,
        wonPrize: Chest.Prize,
    ) {
        if (view != null) {
            // This chain has no start() call; a ViewPropertyAnimator starts on its own at the next
            // frame.
            binding.ivChestPrize
                .animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .translationY(resources.getDimensionPixelOffset(R.dimen._120sdp).toFloat())

            binding.root.postDelayed(
                {
                    binding.ivLight.animate().alpha(1f).scaleX(1f).scaleY(1f).start()
                    binding.lottieAnimationView.animate().alpha(1f).scaleX(1f).scaleY(1f).start()
                },
                CHEST_EXIT_ANIMATION_DELAY,
            )
            binding.ivChest.playAnimation()
            // getOrDefault builds the 1×1 ALPHA_8 fallback on every call, even when a bitmap is
            // cached. The fallback is shown when nothing is cached under the won prize's kind.
            val prizeBitmap =
                bitmapCache.getOrDefault(
                    wonPrize.kind,
                    createBitmap(1, 1, Bitmap.Config.ALPHA_8),
                )

            binding.ivChestPrize.postDelayed(
                {
                    binding.ivChestPrize.setImageBitmap(prizeBitmap)
                    binding.ivChestPrize.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).start()
                },
                CHEST_PRIZE_REVEAL_DELAY,
            )
            // Holds the start delay of the next detail animation; only the Thing branch increases
            // it.
            var prizeRevealDelay = PRIZE_ANIMATION_START_DELAY
            (countViews + thingViews).forEach {
                // Resets all five detail views before animating, so a second reveal starts again
                // from the same small, hidden state.
                it.alpha = 0f
                it.scaleX = 0.2f
                it.scaleY = 0.2f
            }

            when (wonPrize) {
                is Chest.Prize.Thing -> {
                    // thingViews has three entries, so the i < 3 check admits all of them. They
                    // start at 900, 1,000 and 1,100 ms.
                    thingViews.forEachIndexed { i, view ->
                        if (i < 3) {
                            animateItemIn(view)
                                .setStartDelay(prizeRevealDelay)
                                .start()
                            prizeRevealDelay += PRIZE_ANIMATION_STAGGER
                        }
                    }

                    // Fills the stats bar over 1,000 ms using the prize's four stats and levels;
                    // the callback plays the overlay Lottie animation.
                    binding.lpbThing.animateLevelUp(
                        wonPrize.intellect,
                        wonPrize.agility,
                        wonPrize.stamina,
                        wonPrize.strength,
                        PRIZE_LEVEL_DURATION,
                        wonPrize.levels,
                        { binding.lottieAnimationView.playAnimation() },
                    )
                }
                else -> {
                    // The delay is not increased here, so both count views start together at 900
                    // ms.
                    countViews.forEachIndexed { _, view ->
                        animateItemIn(view)
                            .setStartDelay(prizeRevealDelay)
                            .start()
                    }
                }
            }
        }
    }

    /**
     * Moves the view down by 42sdp at once, then returns an unstarted animator that springs it
     * back to 0 at full size. Callers add a start delay and call start().
     */
    private fun animateItemIn(view: View): ViewPropertyAnimator =
        view.apply {
            translationY = resources.getDimensionPixelOffset(R.dimen._42sdp).toFloat()
        }
            .animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setInterpolator(SpringInterpolator())

    companion object {
        private const val PULSE_SCALE = 0.8f
        private const val PULSE_DEFAULT_SCALE = 1.0f
        private const val CHEST_GLOW_PULSE_DURATION = 2_000L
        private const val CHEST_EXIT_ANIMATION_DELAY = 500L
        // 100 + 500 = 600 ms, so the prize image appears 100 ms after the light starts growing in.
        private const val CHEST_PRIZE_REVEAL_DELAY = 100L + CHEST_EXIT_ANIMATION_DELAY
        private const val PRIZE_ANIMATION_START_DELAY = 900L
        private const val PRIZE_ANIMATION_STAGGER = 100L
        // 500 × 2 = 1,000 ms for the stats-bar level-up animation.
        private const val PRIZE_LEVEL_DURATION = CHEST_EXIT_ANIMATION_DELAY * 2L

        // Used as the bitmap size of drawn prizes and as the Glide preload size, so both kinds of
        // prize come out at 600×474.
        private const val PRIZE_IMAGE_TARGET_WIDTH = 600

        private const val PRIZE_IMAGE_TARGET_HEIGHT = 474
    }
}
