/*
 * Shows one article picked by position from a serialized article list in the launching intent,
 * rendering its HTML body in a WebView while an animated loader covers the screen until the page
 * finishes loading. Before inflating the layout, it applies the language saved in default shared
 * preferences as the locale, and it reuses that code for the ad button image and the partner link.
 * Link taps inside the article open in an external viewer; links whose query has both action and
 * name are first reported as ad clicks to Firebase Analytics and AppMetrica. The previous and next
 * bars relaunch this same activity with the same list and a shifted position, then finish the
 * current instance.
 */
package app.selvovo.com.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.databinding.ActivityItemArticleBinding;
import app.selvovo.com.model.FeedArticle;
import app.selvovo.com.model.Translate;
import app.selvovo.com.view.PlayGifView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.squareup.picasso.Picasso;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Shows a single feed article with links to the previous and next articles of the list.
 */
public class FeedArticleItemActivity extends AppCompatActivity {

    /**
     * Tag for the debug log of the shown article id.
     */
    private static final String LOG_TAG = "myLogs";

    private String mTitle = "";
    /**
     * Body HTML of the current article, read by setWebView, so it must be assigned before that
     * call.
     */
    private String mContent;
    private Toolbar mToolbar;
    private int mArticleId;
    private WebView webView;
    private ImageView imageViewAds;

    private LinearLayout linPrevArticle;
    private LinearLayout linNextArticle;
    private TextView textPrevArticle;
    private TextView textNextArticle;
    private LinearLayout linMain;
    private LinearLayout linLoader;
    private LinearLayout linNavigation;

    /**
     * Index of the shown article in the list; the navigation handlers change it just before
     * relaunching.
     */
    private int mPosition;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Start-trace timestamps are recorded before the super call, here and in onStart and
        // onResume.
        AppStartTrace.setLauncherActivityOnCreateTime("app.selvovo.com.ui.FeedArticleItemActivity");
        super.onCreate(savedInstanceState);

        //Set language
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // This language code also builds the ad image URL and the partner offer URL further down.
        String mLanguageValue = settings.getString(getString(R.string.pref_language_settings),
                getString(R.string.pref_default_language));
        Locale locale = new Locale(mLanguageValue);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The locale is changed before the layout is inflated so the inflated views pick up the
        // chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        //Load translation
        ActivityItemArticleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_item_article);
        Translate translate = new Translate(this);
        binding.setTranslate(translate);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The views are looked up only after the content view is set; before that they would not
        // exist yet.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        linPrevArticle = (LinearLayout) findViewById(R.id.linPrevArticle);
        linNextArticle = (LinearLayout) findViewById(R.id.linNextArticle);
        textPrevArticle = (TextView) findViewById(R.id.textPrevArticle);
        textNextArticle = (TextView) findViewById(R.id.textNextArticle);
        linMain = (LinearLayout) findViewById(R.id.linMain);
        linLoader = (LinearLayout) findViewById(R.id.linLoader);
        linNavigation = (LinearLayout) findViewById(R.id.linNavigation);

        PlayGifView viewGif = (PlayGifView) findViewById(R.id.viewGif);
        viewGif.setImageResource(R.drawable.loader1);

        // The content stays hidden behind the loader until onPageFinished swaps the two.
        linMain.setVisibility(View.GONE);
        linLoader.setVisibility(View.VISIBLE);

        //InterstitialAD
        Util.showInterstitial(this);


        //Get data
        Intent intent = getIntent();
        // The intent must carry a bundle under "extra" holding the list under "list", or this line
        // and the next fail.
        Bundle bundle = getIntent().getBundleExtra("extra");
        final ArrayList<FeedArticle> objects = (ArrayList<FeedArticle>) bundle.getSerializable("list");
        // Defaults to 0 when absent; it must be a valid index into the list, or the get calls
        // below throw.
        mPosition = intent.getIntExtra("position", 0);


        //Отправлем статистику перехода произошедшего из пуша на метрику
        if (intent.hasExtra("notification")) {       //Проверка на клик по уведомлению
            // A push tap is reported only when the extra's value is exactly "click".
            if (intent.getStringExtra("notification").equals("click")){
                Map<String, Object> eventAttributes = new HashMap<String, Object>();
                eventAttributes.put("category", "push");
                YandexMetrica.reportEvent("push_click", eventAttributes);
            }
        }


        mArticleId = objects.get(mPosition).getId();
        mTitle = objects.get(mPosition).getTitle();
        mContent = objects.get(mPosition).getContent();


        Log.d(LOG_TAG, "Id article: " + objects.get(mPosition).getId());
        setSupportActionBar(mToolbar);

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Titles may contain HTML markup or entities, which fromHtml turns into styled text.
        getSupportActionBar().setTitle(Html.fromHtml(mTitle));
        webView = (WebView) findViewById(R.id.webView);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView skip its cache and fetch resources from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //image for watch ad
        imageViewAds = (ImageView) findViewById(R.id.imageViewAds);

        // For language "en" this loads button-en.png.
        Picasso.with(this)
                .load("https://assets.example/img/ui/button-" + mLanguageValue + ".png")
                .into(imageViewAds);

        // Each tap logs the same event to both analytics services, then opens the partner offer in
        // an external viewer.
        imageViewAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("broker_content_button", bundle);
                YandexMetrica.reportEvent("broker_content_button");


                String url = "http://partner.example/offer/?lang=" + mLanguageValue + "&source=" + getPackageName();

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                linMain.setVisibility(View.VISIBLE);
                linLoader.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    HashMap<String, String> params = new HashMap<>();
                    // A URL without a query gives a null query, which makes getQueryMap throw, so
                    // such links end up in the catch block.
                    Map<String, String> map = getQueryMap(Uri.parse(url).getEncodedQuery());
                    Set keys = map.entrySet();
                    String name = "";
                    String action = "";
                    for (Iterator i = keys.iterator(); i.hasNext(); ) {
                        Map.Entry m = (Map.Entry) i.next();
                        String key = (String) m.getKey();
                        String value = (String) m.getValue();
                        if (key.equals("action")) {
                            action = value;
                        }
                        if (key.equals("name")) {
                            name = value;
                        }
                    }
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(name)) {

                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Переход на брокера");
                        bundle.putString("action", action);
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click-ads");
                        mFirebaseAnalytics.logEvent("click_ads", bundle);

                        Map<String, Object> eventAttributes = new HashMap<String, Object>();
                        eventAttributes.put("name", name);
                        eventAttributes.put("action", action);
                        YandexMetrica.reportEvent("click_ads", eventAttributes);
                        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // Links without both parameters open externally without being logged.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure in parsing or logging still opens the link externally.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                    return true;
                }
            }
        });

        // The WebView client is set first so this load's completion reaches onPageFinished above.
        setWebView();


        //Load number article
        if (objects.size() == 1) {
            linNavigation.setVisibility(View.GONE);
        } else {
            linNavigation.setVisibility(View.VISIBLE);
            if (mPosition == objects.size() - 1) {
                // INVISIBLE rather than GONE keeps the other link in place.
                linNextArticle.setVisibility(View.INVISIBLE);
                textPrevArticle.setText(objects.get(mPosition - 1).getTitle());
            } else if (mPosition == 0) {
                linPrevArticle.setVisibility(View.INVISIBLE);
                textNextArticle.setText(objects.get(mPosition + 1).getTitle());
            } else {
                textPrevArticle.setText(objects.get(mPosition - 1).getTitle());
                textNextArticle.setText(objects.get(mPosition + 1).getTitle());
            }
        }

        linPrevArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At position 0 the tap does nothing.
                if (mPosition > 0) {
                    mPosition = mPosition - 1;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", objects);
                    Intent intent = new Intent(FeedArticleItemActivity.this,
                            FeedArticleItemActivity.class);
                    intent.putExtra("extra", bundle);
                    intent.putExtra("position", mPosition);
                    startActivity(intent);
                    // The current screen is finished so Back does not return to the article just
                    // left.
                    FeedArticleItemActivity.this.finish();
                }
            }
        });

        linNextArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position advances by one, and the activity is relaunched with the same list.
                mPosition = mPosition + 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", objects);
                Intent intent = new Intent(FeedArticleItemActivity.this,
                        FeedArticleItemActivity.class);

                intent.putExtra("extra", bundle);
                intent.putExtra("position", mPosition);
                startActivity(intent);
                FeedArticleItemActivity.this.finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setWebView() {
        // The body is placed between stylesheet links for a web font and a remote stylesheet; the
        // base and history URLs are empty.
        String text = mContent.toString();

        webView.loadDataWithBaseURL("", "<HTML><HEAD>\n" +
                "<link href='http://fonts.googleapis.com/css?family=Roboto' rel='stylesheet' type='text/css'>\n" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://assets.example/css/app-style.css\" " +
                "/></HEAD><body>" + text + "</body></HTML>", "text/html", "UTF-8", "");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up behaves like Back but plays the reverse slide animation.
            onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Splits the query on "&" and each pair on "=". "a=1&b=2" gives {a=1, b=2}. Values stay
     * URL-encoded, and a repeated name keeps its last value. A null query, or a pair without a
     * value such as "a" or "a=", makes this throw.
     */
    public static Map<String, String> getQueryMap(String query)  {
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params) {
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            map.put(name, value);
        }
        return map;
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("app.selvovo.com.ui.FeedArticleItemActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("app.selvovo.com.ui.FeedArticleItemActivity");
        super.onStart();
    }

}
