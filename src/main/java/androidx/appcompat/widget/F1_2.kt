package androidx.appcompat.widget

/**
 * Dependencies handed to a screen's view model under lost names (the DI graph's holder); each
 * caller casts the field it needs.
 */
class F1_2(
    val a: Any?,
    val e: Any?,
    val g: Any?,
)
