package app.fonts

import android.content.Context

/**
 * Stands in for the IxveVio charting engine's start, which the chart screens call before they build a chart and which
 * in the engine sets its licence. The engine is not part of this build and its surface stand-in needs no start, so
 * nothing starts here; no licence key is set, and the licence check (IxveVioCoreNativeJNI) keeps refusing.
 */
object FontLoader {
    fun initIxveVio(context: Context) {}
}
