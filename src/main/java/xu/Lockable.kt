package xu

/** Something that is held between lock() and unlock(). */
interface Lockable {
    fun lock()

    fun unlock()
}
