/*
 * Shows a paged list of messages with a native ad slot, and sends taps, paging and "read all" to
 * MessagesViewModel. The view model's messageUI flow drives both the list contents and the choice
 * between the empty text and the list. Its events channel carries navigation requests back to this
 * screen. The adapter is created in onViewCreated and cleared in onDestroyView, so it lives only
 * as long as the view. Every collector runs in the view lifecycle scope and stops with it. The
 * refresh is launched after the collectors, so its results reach a live collector.
 */
package app.selvovo.com.presentation.messages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.dailychallenge.MultiViewTypeAdapter
import analytics4.AnalyticsScreen
import ui.binding.MessagesFragmentBinding
import analytics.events.MessageEvent
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics
import app.chat.MessagesViewModel
import app.chat.OpenMessage
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.receiveAsFlow
import app.consent.ScrollPaginationListener
import app.analytics2.AnalyticsReporter
import app.analytics2.MessageEvent as MessageEventTag
import app.ads4.AdSlotFragment
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

class MessagesFragment : Hilt_MessagesFragment() {

    /**
     * Nullable so the adapter can be released in onDestroyView; it is rebuilt on each
     * onViewCreated.
     */
    var adapter: MultiViewTypeAdapter? = null

    val viewModel: MessagesViewModel by viewModels()

    override val binder: (View) -> MessagesFragmentBinding = MessagesFragmentBinding::bind

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        binding!!.adView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.adView.resume()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so both screen reports are sent again
        // on every return, not just once per view.
        AnalyticsReporter.report(MessageEventTag.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.Message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.track(MessageEvent.MESSAGE)

        // Clicks are only forwarded; the view model decides whether to emit an OpenMessage event,
        // which is collected further down.
        adapter = MultiViewTypeAdapter(localization, { message ->
            viewModel.onMessageClicked(message)
        }, 0)

        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.Messages)

        binding!!.apply {
            messagesRecyclerView.apply {
                // The label is needed because inside apply a bare `adapter` means the
                // RecyclerView's own property; checkNotNull relies on the assignment just above.
                adapter = checkNotNull(this@MessagesFragment.adapter)
                layoutManager = LinearLayoutManager(context)
                addOnScrollListener(
                    ScrollPaginationListener(threshold = 20) {
                        viewModel.loadNextPage()
                    }
                )
            }

            emptyTileRu.text = localization.getString(StringKeys.messages_empty)

            tvTitle.text = localization.getString(StringKeys.messages_title)
            tvTitle.setOnClickListener {
                findNavController().navigateUp()
            }
            closeButtonRu.setOnClickListener {
                findNavController().navigateUp()
            }

            bottomTile.setOnClickListener {
                viewModel.markAllNotificationAsRead()
            }
            bottomTile.text = localization.getString(StringKeys.messages_read_all)

            viewLifecycleOwner.lifecycleScope.launch {
                // An empty list shows emptyTileRu and hides the RecyclerView; any items do the
                // reverse. The list is submitted in both cases, so an empty result also clears old
                // rows.
                viewModel.messageUI.collect { items ->
                    if (items.isEmpty()) {
                        emptyTileRu.visibility = View.VISIBLE
                        messagesRecyclerView.visibility = View.GONE
                    } else {
                        emptyTileRu.visibility = View.GONE
                        messagesRecyclerView.visibility = View.VISIBLE
                    }
                    adapter?.submitList(items)
                }
            }
        }

        // A tapped message opens in the message dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every event on this channel must be an OpenMessage, since the cast throws otherwise;
            // receiveAsFlow hands each event to one collector only.
            viewModel.events.receiveAsFlow().collect { findNavController().navigate(it as OpenMessage, false) }
        }

        // Defers the refresh until the view lifecycle is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.refresh()
        }
    }
}
