package app.webpage

import android.view.View
import androidx.navigation.fragment.findNavController
import app.selvovo.com.presentation.settings.web.WebPageFragment

/**
 * The web page screen's back button ([kind] 0) and toolbar title (1): both leave the screen.
 */
class WebPageClickListener(private val fragment: WebPageFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
