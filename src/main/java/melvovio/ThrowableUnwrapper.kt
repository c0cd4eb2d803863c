package melvovio

import app.chart.AppHelpers
import java.util.concurrent.CancellationException

val lockA = AppHelpers(18)

val lockB = AppHelpers(18)

val lockC = AppHelpers(18)

val lockD = AppHelpers(18)

val lockE = AppHelpers(18)

public fun Throwable.unwrapCancellation(): Throwable {
  var current: Throwable? = this
  // Walk down nested cancellations; a cancellation caused by itself yields the original throwable
  while (current is CancellationException) {
    if (current == current.cause) return this
    current = current.cause
  }
  // A chain of cancellations ending in a null cause returns the original throwable, never null.
  return current ?: this
}
