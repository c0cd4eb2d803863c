package androidx.appcompat.widget

/**
 * A dependency holder under the name R8 left it: seven or eight values in the fields [a]..[h], in the
 * order its builder hands them in. FeatureComponent builds it for three view models (the top bar's,
 * the profile's and the challenges'); the classes that hold one (DomainViewModel, SellDealViewModel,
 * EffectCoroutine's device registration, TypedDelegate's pooled job) read the fields and cast each
 * to the type of its role.
 */
class y3_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any? = null
)
