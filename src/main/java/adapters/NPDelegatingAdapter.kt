package adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** A list adapter over adapter delegates that shows each list it is handed whole. */
class NPDelegatingAdapter(vararg delegates: AdapterDelegate<List<Any>>) : ListDelegationAdapter<List<Any>>(*delegates) {
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
