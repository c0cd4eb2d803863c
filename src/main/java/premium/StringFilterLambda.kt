/*
 * Returns true only when s is a String and ignores the list and index.
 */
package premium

object StringFilterLambda: Function3<Any?, List<*>, Int, Boolean> {
  override operator fun  invoke(
    s: Any?,
    y: List<*>,
    i: Int
  ): Boolean {
    return when (s) {
      is String -> true
      else -> false
    }
  }

}
