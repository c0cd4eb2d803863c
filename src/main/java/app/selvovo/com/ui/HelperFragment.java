/*
 * Shows a remote signals page inside a WebView, with a progress bar while it loads, a no-internet
 * panel when offline, and a retry button that reloads it. The WebView stays hidden until a page
 * finishes while a network is up, and link taps are delegated to Util. The attached Context is
 * held from onAttach to onDetach, and both the connectivity check and the page load use it.
 */
package app.selvovo.com.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class HelperFragment  extends Fragment {

    private static final String TAG = "myLogs";
    private WebView mWebView;
    private ProgressBar progressBar;
    private LinearLayout linNoInternet;

    /**
     * Set in onAttach and cleared in onDetach; showContent dereferences it, so loads must happen
     * while the fragment is attached.
     */
    private Context mContext;

    private TextView textViewPb;

    private FirebaseAnalytics mFirebaseAnalytics;

    private String mSessionId = "";

    public HelperFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_helper, null);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        linNoInternet = (LinearLayout) view.findViewById(R.id.linNoInternet);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        textViewPb = (TextView)view.findViewById(R.id.textViewPb);

        mWebView = (WebView) view.findViewById(R.id.webView);
        // Hidden until onPageFinished sees an active network; otherwise the no-internet panel is
        // shown in its place.
        mWebView.setVisibility(View.GONE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Link decisions are left to Util, whose result tells the WebView whether to skip
                // loading the link itself.
                Util util = new Util(getActivity());
                return util.shouldOverrideWebViewLink(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if( isNetworkAvailable() ) {
                    linNoInternet.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                } else {
                    linNoInternet.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    textViewPb.setVisibility(View.GONE);
                }

            }

        });

        // Replaces the plain client set above, so load progress can drive the bar and its label.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Show the progress bar while loading and hide it at 100%

                if( isNetworkAvailable() ) {
                    // The bar is re-shown only when a new load starts while it is hidden, e.g.
                    // after a retry; progress updates while offline are ignored entirely.
                    if( progress < 100 && progressBar.getVisibility() == ProgressBar.GONE ){
                        linNoInternet.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        textViewPb.setVisibility(View.VISIBLE);
                    }

                    progressBar.setProgress(progress);
                    // At 100, both bar and label are hidden until the next load reports below 100.
                    if(progress == 100) {
                        progressBar.setVisibility(View.GONE);
                        textViewPb.setVisibility(View.GONE);
                    }
                }


            }

        });



        showContent();

        Button btnRepeat = (Button) view.findViewById(R.id.btnRepeat);

        btnRepeat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Retry reloads the same URL; the callbacks then decide again between content and
                // the no-internet panel.
                showContent();

            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;
    }

    @Override
    public void onDetach(){
        super.onDetach();

        mContext = null;
    }

    private boolean isNetworkAvailable() {

        // Starts as true, so with no attached Context the check reports a network rather than
        // failing.
        boolean isAvailable = true;

        if( mContext != null ) {

            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null
            // otherwise check if we are connected
            if (networkInfo != null && networkInfo.isConnected()) {
                isAvailable = true;
            } else {
                isAvailable = false;
            }

        }

        return isAvailable;
    }

    private void showContent() {
        // The page URL carries this app's package name as the source parameter.
        mWebView.loadUrl("https://signals.example/binaryoptions/signal.php?source=" +
                mContext.getApplicationContext().getPackageName());
    }

    /**
     * Parses like FormacionItemActivity.getQueryMap: splits on '&' and '=' without decoding, and a
     * pair lacking '=' throws ArrayIndexOutOfBoundsException.
     */
    public static Map<String, String> getQueryMap(String query)
    {
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params)
        {
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            map.put(name, value);
        }
        return map;
    }

}
