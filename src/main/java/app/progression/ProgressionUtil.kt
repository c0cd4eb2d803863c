package app.progression

// The last element of a progression from start towards end by step: end itself when (end - start)
// is a multiple of step, otherwise the nearest element before end. step must not be zero.
private fun mod(a: Long, b: Long): Long {
    val r = a % b
    return if (r >= 0) r else r + b
}

private fun differenceModulo(a: Long, b: Long, c: Long): Long = mod(mod(a, c) - mod(b, c), c)

fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
    getProgressionLastElement(start.toLong(), end.toLong(), step.toLong()).toInt()
