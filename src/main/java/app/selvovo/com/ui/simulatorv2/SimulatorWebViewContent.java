/*
 * Shows a broker tab as HTML kept in shared preferences, rendered in a WebView with JavaScript
 * enabled. onCreateView sets the toolbar title, shows a loader and loads the stored HTML through
 * showContent. Once the page finishes, it swaps the loader for the main layout. Link clicks are
 * handed to Util, which decides how each one is handled. The context kept from onAttach is used
 * for the analytics setup and the network check.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;

import app.selvovo.com.R;
import app.selvovo.com.Util;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class SimulatorWebViewContent extends Fragment {

    private WebView mWebView;
    private LinearLayout linMain;
    private LinearLayout linLoader;
    // context
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    public SimulatorWebViewContent() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practic, null);

        // SharedPreferences
        SharedPreferences mSettings = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        String simulator_bottom_broker = mSettings.getString(getString(R.string.pref_simulator_bottom_broker), getString(R.string.simulator_bottom_broker));
        // toolbar
        ((SimulatorActivity) getActivity()).setTitleToolbar(simulator_bottom_broker);

        // ToolBar clear backstack
        ((SimulatorActivity) getActivity()).clearFragmentBackStack();

        // instance of FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        // Facebook logger
        AppEventsLogger.newLogger(mContext);

        // init
        linMain = view.findViewById(R.id.linMain);
        linLoader = view.findViewById(R.id.linLoader);
        mWebView = view.findViewById(R.id.webView);

        // web view settings
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());

        // main state hide
        linMain.setVisibility(View.GONE);
        // show spinner
        linLoader.setVisibility(View.VISIBLE);

        // The loader stays visible until onPageFinished fires.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Util util = new Util(getActivity());
                // Returning true keeps the WebView from loading the URL itself; Util makes that
                // decision per link.
                return util.shouldOverrideWebViewLink(url);
            }
            @Override
            public void onPageFinished(WebView view, final String url) {
                linMain.setVisibility(View.VISIBLE);
                linLoader.setVisibility(View.GONE);
            }
        });
        // Called after the client is set, so onPageFinished for this load reaches the listener
        // that hides the loader.
        showContent();

        return view;
    }

    // onAttach : attach context on start activity
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onCreateView, which runs after onAttach, can use it; it is cleared again in
        // onDetach.
        this.mContext = context;
    }

    // onDetach : detach context
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    // isNetworkAvailable
    private boolean isNetworkAvailable() {
        // With no attached context the check cannot run, so it reports the network as available.
        if (mContext != null) {
            ConnectivityManager c = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nf = c.getActiveNetworkInfo();
            return nf != null && nf.isConnected();
        } else {
            return true;
        }
    }

    // showContent
    private void showContent() {
        SharedPreferences mSettings = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        String content = mSettings.getString(getString(R.string.pref_simulator_tab_content), "");
        // The HTML saved under the tab-content key is loaded as a UTF-8 page. The key is read each
        // time the view is created, so new content shows on the next visit.
        mWebView.loadDataWithBaseURL("", content, "text/html", "UTF-8","");
    }


    // getQueryMap
    public static Map<String, String> getQueryMap(String query) {
        // Splits a query such as a=1&b=2 into {a=1, b=2}. Each value is the text between the first
        // and second '=', and a repeated name keeps its last value.
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<>();
        for (String param : params) {
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            map.put(name, value);
        }
        return map;
    }

}
