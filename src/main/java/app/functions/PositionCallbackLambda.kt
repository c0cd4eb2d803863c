package app.functions

import kotlin.jvm.internal.Lambda

/**
 * 두 번째 인자의 위치를 오프셋으로 감싸 콜백에 전달하는 함수
 * @param callback 위치에 대한 콜백 함수
 */
class PositionCallbackLambda(
    private val callback: (a1.b_2) -> Unit,
) : Lambda<Unit>(3), ss.n_2<n1.l_2, n1.l_2, a1.b_2, Unit> {

    /**
     * The offset is built from p2.c alone, independent of p1 and lineInfo.
     */
    override fun invoke(p1: n1.l_2, p2: n1.l_2, lineInfo: a1.b_2) {
        val position = a1.b_2(
            p2.c
        )

        callback.invoke(position)
    }
}
