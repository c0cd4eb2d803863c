package callbacks

/** Shared one-argument callbacks: [ignoreList] does nothing, [throwingList] always fails. */
class DispatchLambda(private val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Variant 0 ignores its argument; any other variant throws NullPointerException.
        when (variant) {
            0 -> {
            }
            else -> throw NullPointerException()
        }
    }
    companion object {
        val ignoreList: DispatchLambda = DispatchLambda(0)
        val throwingList: DispatchLambda = DispatchLambda(1)
    }
}
