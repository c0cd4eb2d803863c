package app.adapter2

import kotlinx.coroutines.flow.Flow

/** A value a repository keeps on the device, read as a flow of its stored states (getValue). */
class StoredValue<T>(private val flow: Flow<T>) {
    fun getValue(): Flow<T> = flow
}
