/*
 * Wraps a share fragment as a no-argument function that yields either its arguments or the
 * fragment itself, chosen by kind.
 */
package app.share

import app.selvovo.com.presentation.settings.share.ShareFragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShareFragmentProvider(
    private val fragment: ShareFragment,
    private val kind: Int, // 0 = fragment arguments, otherwise the fragment itself
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Throws rather than returning null, so a kind 0 provider never yields null.
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> fragment
        }
    }
}
