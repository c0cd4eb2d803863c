/*
 * Function object that returns System.currentTimeMillis, the current wall-clock time.
 */
package app.ads4

object WallClockReader : () -> Long {
	override fun invoke(): Long =
		System.currentTimeMillis()
}
