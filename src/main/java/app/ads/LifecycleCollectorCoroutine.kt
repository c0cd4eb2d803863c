package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow with a MainEffectCollector whenever the activity is at least started.
fun MainActivity.collectMainEffects(
    flow: Flow<*>,
    activity: MainActivity,
    collectorType: Int
): suspend CoroutineScope.() -> Unit = {
    this@collectMainEffects.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Runs inside repeatOnLifecycle, so collection is cancelled below STARTED and restarted
        // with a new collector on each start.
        flow.collect(MainEffectCollector(activity, collectorType))
    }
}
