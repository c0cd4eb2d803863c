package vm

/** Told when the user asks for a refresh. */
interface AnnotationListener {
    fun onRefresh()
}

/** The listener a refresh is passed on to. */
interface AnnotationDragListener {
    fun onRefresh()
}
