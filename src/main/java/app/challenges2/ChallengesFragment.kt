package app.challenges2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import ui.binding.RecyclerBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.PortraitFragment
import javax.inject.Inject
import app.dailychallenge.MultiViewTypeAdapter
import app.deeplink.NotificationPermissionHelper

/**
 * Hilt injects notificationHelper once this fragment is attached.
 */
@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment() {

    private val viewModel: ChallengesViewModel by viewModels()

    @Inject
    lateinit var notificationHelper: NotificationPermissionHelper

    override val bindingFactory = GeneralChallengesBinder.BINDER

    /**
     * Built anew in each onViewCreated and dropped in onDestroyView, so it never outlives the view
     * it feeds.
     */
    var adapter: MultiViewTypeAdapter? = null

    var rootView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MultiViewTypeAdapter(localization) { action ->
            viewModel.onAction(action)
        }

        binding.list.run {
            adapter = this@ChallengesFragment.adapter!!
            layoutManager = LinearLayoutManager(requireContext())
            // No item animations run when the whole item list is replaced on each state update.
            itemAnimator = null
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed and adapter is
        // null.
        launch(viewModel.publicState) { state ->
            adapter!!.submitList(state.items)
        }

        // Every event is ignored on this screen.
        launch(viewModel.eventFlow) { event ->

            when (event) {
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
    }

    companion object
}
