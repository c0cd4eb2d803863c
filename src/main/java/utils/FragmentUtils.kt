package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lost helpers that the scratch card names. [viewLifecycle] hands each value of [flow] to [action] while the view is
 * started.
 */
fun <T> Fragment.viewLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

/** A size scaled to the screen's width against a 300 dp reference (as app.shop.TickerKt's scaledDp). */
@Composable
fun sdp(value: Int): Dp = (LocalConfiguration.current.screenWidthDp * value / 300f).dp
