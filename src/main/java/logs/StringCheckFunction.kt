/*
 * Answers whether the first argument is a String; the list and index arguments are ignored.
 */
package logs

import kotlin.jvm.functions.Function3 as TriFunction

class StringCheckFunction : TriFunction<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return if (p1 is String) true else false
    }
}
