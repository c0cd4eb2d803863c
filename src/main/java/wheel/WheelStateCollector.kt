/*
 * Applies wheel state and events coming from a flow to the fragment's wheel. In mode 0 each value
 * is a WheelState: its continents become localized, coloured sections, and its canStop flag shows
 * or hides the stop button. Any other mode treats values as wheel events, which start an
 * open-ended spin, set the angle a spin stops at, navigate, or pop the back stack.
 */
package wheel

import app.selvovo.com.databinding.IeWheelFragmentBinding
import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import logging.LogHolder
import offer.model.Section
import app.ui.extensions.getBindingColor
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import app.di.NavToOpenedContinentDialog

class WheelStateCollector(
  val fragment: IEWheelFragment,
  val mode: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        val state = value as WheelState
        val host = fragment
        val binding = host.binding!! as IeWheelFragmentBinding
        val wheel = binding.vWheel
        val continents = state.continents
        val sections = ArrayList<Section>()
        for (continent in continents) {
          sections.add(
            Section(continent.id, host.localization.getString(continent.titleKey), binding.getBindingColor(continent.colorRes))
          )
        }
        wheel.setSections(sections)
        // 8 and 0 are View.GONE and View.VISIBLE.
        binding.btnStop.visibility = if (!state.canStop) 8 else 0
        return
      }

      else -> {
        val event = value as WheelEvent
        val isIdle = event == IdleWheelEvent.instance
        val host = fragment
        if (isIdle) {
          val wheel = (host.binding!! as IeWheelFragmentBinding).vWheel
          val angle = wheel.currentAngle
          wheel.progress = angle
          // Float.MAX_VALUE keeps the dial spinning until a WheelIndexEvent sets a real stop
          // angle; progress records where this spin began.
          wheel.previousWidth = Float.MAX_VALUE
          wheel.labelRenderer.start()
          return
        } else if (event is WheelIndexEvent) {
          val wheel = (host.binding!! as IeWheelFragmentBinding).vWheel
          val index = event.index
          val section = wheel.sections[index]
          wheel.onSelect.invoke(section)
          val sectionState = wheel.sectionStates[section]
          // If no state is stored for the section, no stop angle is set, though onSelect has
          // already been called.
          if (sectionState != null) {
            val start = sectionState.dx
            // Middle of the chosen section.
            val middle = (sectionState.dy - start) / 2 + start
            val current = wheel.currentAngle.toDouble()
            // 360 − current % 360 + current rounds the angle up to the next full turn, so current
            // 400 gives 720. With middle 45 this yields 1080 − 45 = 1035, then 1395 + 63 = 1458:
            // at least two more turns, so the dial slows into the section's middle.
            val turned = (360.0 + (360.0 - current % 360.0 + current)) - middle
            val target = (turned + 360.0).toFloat() + 63.0F
            wheel.previousWidth = target
            LogHolder.logger.g(*arrayOf<Any>())
            return
          }
          return
        } else if (event is CalnoTixEvent) {
          val navController = androidx.navigation.fragment.NavHostFragment.findNavController(host)
          val continent = event.continent
          val isOpened = event.isOpened
          navController.navigate(NavToOpenedContinentDialog(continent, isOpened), false)
          return
        } else if (event != CategorySelectedEvent) {
          throw kotlin.NoWhenBranchMatchedException()
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(host).popBackStack()
      }
    }
  }
}
