/*
 * Connects a CustomizationItemDialogFragment to its two streams. State values are handed to
 * CustomizationItemCollector, which redraws the dialog. Events are handled inline by closing,
 * navigating or starting the Lottie animation.
 */
package app.customization.item

import app.selvovo.com.presentation.customization.item.CustomizationItemDialogFragment
import app.di.Directions
import app.di.actionWithFilterDefaults
import app.flow.ValueCollector
import app.flow.ValueSource
import app.ui.extensions.findNavController
import app.ui.extensions.navigate

import ui.binding.CustomizationItemDialogBinding

/**
 * Every state value is delivered to one collector bound to this fragment.
 */
internal suspend fun CustomizationItemDialogFragment.handleState(state: ValueSource<CustomizationItemState>) =
    state.collect(CustomizationItemCollector(this))

/**
 * The `binding!!` in the PlayAnimation branch throws if the fragment's binding has been cleared
 * when that event arrives.
 */
internal suspend fun CustomizationItemDialogFragment.handleEvent(event: ValueSource<CustomizationEvent>) {
    event.collect(object : ValueCollector<CustomizationEvent> {
        override suspend fun emit(value: CustomizationEvent) {
            when (value) {
                CustomizationEvent.Close -> com.bumptech.glide.d_2.c(this@handleEvent).q()
                CustomizationEvent.OpenProfile -> requireActivity().apply {
                    // requireActivity throws if the fragment is not attached. The destination
                    // comes from the "profile" filter action, passed with a false flag.
                    navigate(findNavController(), Directions.actionWithFilterDefaults("profile"), false)
                }
                CustomizationEvent.PlayAnimation ->
                    (binding!! as CustomizationItemDialogBinding).lottieAnimationView.playAnimation()
            }
        }
    })
}
