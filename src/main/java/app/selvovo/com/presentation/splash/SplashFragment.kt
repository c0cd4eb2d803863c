/*
 * Shows an animated splash image with a progress bar and waits on a view model, then navigates
 * wherever that view model's events point. onCreate registers the notification-permission request
 * and hands the answer to the view model. It also swallows back presses, so the user cannot leave
 * the splash by hand. onViewCreated sets up the image and the bar, then starts two collectors tied
 * to the view's lifecycle. One mirrors the loading flag onto the bar's visibility, and the other
 * turns each emitted direction into a navigation.
 */
package app.selvovo.com.presentation.splash

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.selvovo.com.R
import base.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import databinding.SplashFragmentBinding
import kotlinx.coroutines.launch
import app.splash.SplashViewModel

@AndroidEntryPoint
class SplashFragment : BaseFragment<SplashFragmentBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    override val bindingFactory: (View) -> SplashFragmentBinding = SplashFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because activity result launchers must be registered
        // before the fragment is started; the callback receives true when granted and false
        // otherwise.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            viewModel.onPermissionResult(result)
        }
        // The notification prompt: its answer is one of the two things the splash waits for.
        if (savedInstanceState == null) permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // The callback is bound to this fragment's lifecycle, so back presses are consumed and
        // ignored only while the splash exists.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SplashFragmentBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val splashDrawable = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.splash_vector)
        with(binding) {
            ivSplash.setImageDrawable(splashDrawable)
            // With max and secondaryProgress both 1000, the secondary track is drawn full from the
            // start.
            progressBar.max = 1000
            progressBar.secondaryProgress = 1000
            // The current state is read synchronously, so the container has the right visibility
            // before the collector below receives its first value.
            progressBarContainer.isVisible = viewModel.state.value.isLoading
        }
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect { state ->
                binding.progressBarContainer.isVisible = state.isLoading
            }
        }
        val eventFlow = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            eventFlow.collect { directions ->
                findNavController().navigate(directions)
            }
        }
        // create can return null when the drawable cannot be built, hence the safe call; the
        // animation starts last, after the drawable is already set on the image.
        splashDrawable?.start()
    }

    companion object
}
