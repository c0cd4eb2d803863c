package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * An adapter delegate over a view binding, in the library's delegate constructor's order (its class is internal):
 * the binding's inflation, which items it shows, the holder's set-up, and the parent's inflater.
 */
@Suppress("FunctionName")
inline fun <reified I : T, T, V : ViewBinding> ViewBindingAdapterDelegate(
    noinline binding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(binding, on, layoutInflater, initializerBlock)
