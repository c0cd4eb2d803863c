package app.ui.flying

import android.animation.ValueAnimator
import certificates.SwitchCallback
import units.DpConverter

/**
 * При анимации на вход будет получено значение от 0 до 1, а на выходе ожидаем значение будет в рамках
 * [endValue]..[startValue]. Конвертируем выходные значения в `long`.
 */
class LongAnimatorListener(
    val startValue: Long,
    val endValue: Long,
    val callback: SwitchCallback,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs an animator that emits Float values; any other value type fails this cast.
        val progress = animation.animatedValue as Float
        val value = startValue - endValue
        // Runs from endValue at progress 0 to startValue at 1: with start 100 and end 20, progress
        // 0.25 gives 80 * 0.25 + 20 = 40.
        val outputValue = value * progress + endValue
        val converted = outputValue.toLong()
        callback(converted)
    }
}
