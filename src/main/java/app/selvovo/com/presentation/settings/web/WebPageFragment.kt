/*
 * Shows a web page whose URL and title come from navigation arguments. The page is downloaded with
 * OkHttp off the main thread and its first header block is cut out. The result is then loaded into
 * a WebView that stays hidden until that point. onStart sends privacy analytics only when the URL
 * equals the privacy policy string resource.
 */
package app.selvovo.com.presentation.settings.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.PrivacyScreenEvent
import analytics.events.MenuPrivacyEvent
import app.selvovo.com.R
import app.game.proto.Analytics
import app.webpage.WebPageBinder
import app.webpage.WebPageClickListener
import app.webpage.WebPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import ui.PortraitFragment
import ui.binding.WebPageFragmentBinding

class WebPageFragment : PortraitFragment<WebPageFragmentBinding>(R.layout.web_page_fragment) {
  override val bindingFactory = WebPageBinder
  /**
   * Navigation arguments supplying url and title, resolved lazily on first read.
   */
  private val viewModel by navArgs<WebPageViewModel>()

  override fun onStart() {
    super.onStart()
    // The comparison runs on every start, so the privacy screen is reported again each time it
    // returns to the foreground.
    if (viewModel.url == getString(R.string.privacy_policy_url)) {
      Analytics.track(MenuPrivacyEvent.MENU_PRIVACY)
      AnalyticsReporter.report(PrivacyScreenEvent)
      AnalyticsTracker.trackScreen(RatingEvent.MenuPrivacy)
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = binding as WebPageFragmentBinding

    binding.btnBack.setOnClickListener(WebPageClickListener(this, 0))
    binding.tvToolbarTitle.setOnClickListener(WebPageClickListener(this, 1))
    binding.tvToolbarTitle.text = viewModel.title

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
    binding.webView.settings.loadWithOverviewMode = true
    binding.webView.settings.useWideViewPort = true
    binding.webView.settings.setSupportZoom(true)
    binding.webView.webChromeClient = WebChromeClient()
    binding.webView.webViewClient = WebViewClient()
    binding.webView.setBackgroundColor(Color.WHITE)
    binding.webView.visibility = View.GONE
    val client = OkHttpClient()
    val request: Request = Request.Builder()
      .url(viewModel.url)
      .build()
    // The blocking execute runs on the IO dispatcher, and the job is cancelled when the view
    // lifecycle ends.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

      val text = try {
        val response: Response = client.newCall(request).execute()
        // A missing body becomes an empty string.
        response.body?.string() ?: ""
      } catch (e: IOException) {
        // On a network failure the coroutine ends here and the WebView stays hidden.
        return@launch
      }

      val CSS2 = ""
      // Any exception while rewriting falls back to the page as fetched.
      val html = try {
        stripTagBlock(this@WebPageFragment, text, "header").replace(
          "</head><body class=\"privacy\">", CSS2
        )
      } catch (e: Exception) {
        text
      }
      // View updates must switch back to the main thread.
      withContext(Dispatchers.Main) {
        binding.webView.loadDataWithBaseURL(
          "fake://not/needed", html, "text/html", "utf-8", ""
        )
        binding.webView.visibility = View.VISIBLE
      }

    }
  }

  companion object {
    // Removes the first <tag>...</tag> block; returns the text unchanged when the closing tag does not follow.
    @JvmStatic
    fun stripTagBlock(fragment: WebPageFragment, textString: String, text: String): String {
      val startTag = "<" + text + ">"
      val endTag = "</" + text + ">"
      val startTagIndex = textString.indexOf(startTag)
      val endTagIndex = textString.indexOf(endTag)
      return if (endTagIndex > startTagIndex) textString.replaceRange(
        startTagIndex, endTagIndex + endTag.length, ""
      ) else textString
    }
  }
}
