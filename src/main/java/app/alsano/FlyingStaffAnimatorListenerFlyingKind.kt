// FlyingStaffAnimatorListener's type 1 (out of the build): a flying coin's frame over the overlay. Its
// effects.FlyingStaffAnimation and the starter that builds it read the overlay's lost members (entries, maxEntries,
// showDuration, delayMillis, overlayLocationOf) and a lost end callback.
import effects.FlyingStaffAnimation

            else -> {
                holder as Rect
                view as FlyingStaffOverlayView
                state as FlyingStaffAnimation
                // On the final frame the rect is emptied rather than placed at endRect.
                if (animation.animatedFraction == 1f) {
                    holder.setEmpty()
                } else {
                    // The centre moves linearly from startRect toward endRect: centres 0 and 200
                    // at fraction 0.5 give an offset of 100.
                    val dx =
                        ((state as FlyingStaffAnimation).endRect.centerX() - state.startRect.centerX()) * animation.animatedFraction
                    val dy =
                        (state.endRect.centerY() - state.startRect.centerY()) * animation.animatedFraction
                    holder.set(state.startRect)
                    holder.offset(dx.toInt(), dy.toInt())
                    // An animated value of 1 keeps full size; 0.6 gives scale 0.4, insetting each
                    // side by 20% of width and height.
                    val scale = 1f - (animation.animatedValue as Float)
                    holder.inset(
                        (holder.width() * scale / 2).toInt(),
                        (holder.height() * scale / 2).toInt(),
                    )
                }
                view.invalidate()
            }
