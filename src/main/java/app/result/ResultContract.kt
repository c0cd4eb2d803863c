/*
 * Mirrors the shape of ActivityResultContract without extending it: subclasses build the launch
 * Intent and turn the result code and data into Output.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ResultContract<Input, Output> {

    abstract fun createIntent(context: Context, input: Input): Intent

    /**
     * Defaults to null, giving no result ahead of launch.
     */
    open fun getSynchronousResult(
        context: Context,
        input: Input
    ): SynchronousResult<Output>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): Output
}
