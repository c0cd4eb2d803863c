/*
 * Shows one article from a list passed in the launching intent, rendering its HTML in a WebView
 * and letting the user step to the neighbouring articles. onCreate applies the saved language,
 * reads the list and position, wires the ad button and link handling, and starts a Remote Config
 * fetch. The fetch's completion calls displayAdsJson, which puts the banner link into the content
 * and only then loads the page. The loader panel stays up until the WebView's onPageFinished swaps
 * it for the content. Moving to another article starts a fresh instance of this activity with the
 * same list and a new index, and finishes the current one.
 */
package app.selvovo.com.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.databinding.ActivityItemFormacionBinding;
import app.selvovo.com.model.RssChannel;
import app.selvovo.com.model.Translate;
import app.selvovo.com.view.PlayGifView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FormacionItemActivity extends AppCompatActivity {
    /**
     * Tag shared by every Log.d call in this activity.
     */
    private final String LOG_TAG = "myLogs";

    private FirebaseAnalytics mFirebaseAnalytics;

    private String mTitle = "";
    /**
     * Raw HTML of the current article; displayAdsJson rewrites it in place with the banner link
     * before loading it.
     */
    private String mContent = "";
    private WebView webView;
    private Toolbar mToolbar;
    private LinearLayout linPrevArticle, linNextArticle;
    private TextView textPrevArticle, textNextArticle;

    private ImageView imageViewAds;

    private LinearLayout linMain, linLoader;

    /**
     * Index into the intent's article list; read from the "position" extra and changed by the
     * prev/next listeners just before relaunching.
     */
    private int mPosition = 0;

    /**
     * Source of the banner link that displayAdsJson substitutes into the article.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reports the time of this lifecycle step to the Firebase Performance app start trace;
        // onStart and onResume do the same for their steps.
        AppStartTrace.setLauncherActivityOnCreateTime("app.selvovo.com.ui.FormacionItemActivity");
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved language code sets the locale for this screen and is also put into the ad
        // image URL and the partner link below.
        final String languageValue = sharedPrefs.getString(getString(R.string.pref_language_settings),
                getString(R.string.pref_default_language));
        Locale locale = new Locale(languageValue);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The locale is applied before setContentView, so the inflated layout and the Translate
        // binding resolve strings in the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        ActivityItemFormacionBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_item_formacion);
        binding.setTranslate(new Translate(this));

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Until a fetch is activated, getString returns these XML defaults.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();


        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        linPrevArticle = (LinearLayout)findViewById(R.id.linPrevArticle);
        linNextArticle = (LinearLayout)findViewById(R.id.linNextArticle);
        textPrevArticle = (TextView)findViewById(R.id.textPrevArticle);
        textNextArticle = (TextView)findViewById(R.id.textNextArticle);
        nonVideoLayout = (RelativeLayout)findViewById(R.id.nonVideoLayout);

        linMain = (LinearLayout)findViewById(R.id.linMain);
        linLoader = (LinearLayout)findViewById(R.id.linLoader);

        PlayGifView pGif = (PlayGifView)findViewById(R.id.viewGif);
        pGif.setImageResource(R.drawable.loader1);

        // Content starts hidden behind the animated loader; onPageFinished reverses this.
        linMain.setVisibility(View.GONE);
        linLoader.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        Bundle extra = getIntent().getBundleExtra("extra");
        // The list and position are required: a missing "extra" bundle makes this line throw, and
        // the position must be a valid index for the title lookup below.
        final ArrayList<RssChannel> arrayListRssIndicators = (ArrayList<RssChannel>)extra.getSerializable("list");
        mPosition = intent.getIntExtra("position", 0);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Titles may contain HTML markup, so they are rendered through Html.fromHtml rather than
        // shown raw.
        getSupportActionBar().setTitle(Html.fromHtml(arrayListRssIndicators.get(mPosition).getTitle()));

        Util.showInterstitial(this);

        mContent = arrayListRssIndicators.get(mPosition).getContent();

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // LOAD_NO_CACHE makes the WebView fetch resources from the network on each load instead of
        // using its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        imageViewAds = (ImageView)findViewById(R.id.imageViewAds);

        Picasso.with(this).load("https://assets.example/img/ui/button-"+languageValue+".png").into(imageViewAds);

        // Tapping the ad image logs the same event to both analytics services. It then opens the
        // partner page, tagged with the language and this app's package name, in an external
        // viewer.
        imageViewAds.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle params = new Bundle();

                mFirebaseAnalytics.logEvent("broker_content_button", params);

                YandexMetrica.reportEvent("broker_content_button");


                Uri hrefUri = Uri.parse("http://partner-link.example/offer/?lang="+languageValue+"&source="+getPackageName());
                Intent hrefIntent = new Intent(Intent.ACTION_VIEW, hrefUri);
                startActivity(hrefIntent);
            }
        });
        // An expiration of zero asks Remote Config for fresh values on every fetch instead of
        // reusing cached ones.
        long cacheExpiration = 0L;
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Only a successful fetch is activated; on failure the defaults or
                        // previously activated values stay in effect.
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activateFetched();
                        }
                        // Called on both outcomes, so the article loads whether or not the fetch
                        // succeeded.
                        displayAdsJson();
                    }
                });

        webView.setWebChromeClient(new WebChromeClient());

        // Handles page completion and links tapped inside the article. The two
        // shouldOverrideUrlLoading overloads cover older and newer platform versions, and both
        // defer to handleUri.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // hide loader and show content
                linMain.setVisibility(View.VISIBLE);
                linLoader.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUri(Uri.parse(url));
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(request.getUrl());
            }

            // Decides where a tapped link goes: true means this activity handled it, false lets
            // the WebView load it. Image links over http or https open in ShowFullPhotoActivity,
            // and other image links stay in the WebView. For any other link, the query is scanned
            // for action and name, and click_ads is logged only when both are present. For
            // example, the query action=open&name=b1 logs action "open" and name "b1", and an http
            // or https link is then opened externally.
            private boolean handleUri(Uri uri) {
                String url = uri.toString();
                Log.d(LOG_TAG, "Ads link: " + url);
                if (url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png")) {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        Intent fullImgIntent = new Intent(FormacionItemActivity.this,
                                ShowFullPhotoActivity.class);
                        fullImgIntent.putExtra("url", url);
                        startActivity(fullImgIntent);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    try {
                        // The empty map is replaced at once by getQueryMap's result. A link with
                        // no query, or a pair lacking '=', throws there and falls into the catch
                        // below.
                        Map<String, String> map = new HashMap<>();
                        map = getQueryMap(uri.getEncodedQuery());
                        String name = "";
                        String action = "";
                        Set keys = map.entrySet();
                        for (Iterator i = keys.iterator(); i.hasNext();) {
                            Map.Entry me = (Map.Entry) i.next();
                            String key = me.getKey().toString();
                            String value = me.getValue().toString();
                            // If a key repeats, the map keeps only the last value, so that is the
                            // one reported.
                            if (key.equals("action")) {
                                action = value;
                            }
                            if (key.equals("name")) {
                                name = value;
                            }
                        }

                        // Without both parameters, the link is opened externally whatever its
                        // scheme, and no click is logged.
                        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(name)) {
                            Intent hrefIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(hrefIntent);
                            return true;
                        } else {
                            Log.d(LOG_TAG, "Ads action: " + action);
                            Log.d(LOG_TAG, "Ads name: " + name);
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Переход на брокера");
                            params.putString("action", action);
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "click-ads");

                            // Send click ads param to Firebase Analytics
                            mFirebaseAnalytics.logEvent("click_ads", params);

                            Map<String, Object> eventMetricaParams = new HashMap<String, Object>();
                            eventMetricaParams.put("name", name);
                            eventMetricaParams.put("action", action);
                            // Send click ads param to Yandex Metrika
                            YandexMetrica.reportEvent("click_ads", eventMetricaParams);
                        }

                        // Tracked links with another scheme are left for the WebView to load.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            Intent hrefIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(hrefIntent);
                            return true;
                        } else {
                            return false;
                        }
                    } catch (Exception ex) {
                        // Any failure while parsing or logging still sends the link to an external
                        // viewer rather than loading it in the WebView.
                        Intent hrefIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(hrefIntent);
                        return true;
                    }
                }
            }
        });



        // Sets up the neighbour labels from the position. With five articles at position 4, next
        // is hidden and prev shows the title at index 3. With one article, position 0 equals size
        // minus one, so both links are hidden.
        if( mPosition == arrayListRssIndicators.size()-1 ) {
            linNextArticle.setVisibility(View.INVISIBLE);
            if( mPosition > 0 ) {
                textPrevArticle.setText(arrayListRssIndicators.get(mPosition - 1).getTitle());
            } else {
                linPrevArticle.setVisibility(View.INVISIBLE);
            }
        } else if( mPosition == 0 ) {
            linPrevArticle.setVisibility(View.INVISIBLE);
            textNextArticle.setText(arrayListRssIndicators.get(mPosition + 1).getTitle());
        } else {
            textPrevArticle.setText(arrayListRssIndicators.get(mPosition - 1).getTitle());
            textNextArticle.setText(arrayListRssIndicators.get(mPosition + 1).getTitle());
        }

        // Steps back by relaunching this activity on the previous index and finishing the current
        // instance; the guard keeps the index from going below zero.
        linPrevArticle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if( mPosition > 0 ) {
                    mPosition = mPosition - 1;
                    Bundle b = new Bundle();
                    b.putSerializable("list", arrayListRssIndicators);
                    Intent i = new Intent(FormacionItemActivity.this, FormacionItemActivity.class);

                    i.putExtra("extra", b);
                    i.putExtra("position", mPosition);
                    startActivity(i);
                    finish();
                }

            }
        });

        // Steps forward the same way, relaunching on index plus one; the next link was made
        // invisible above when the article is the last one.
        linNextArticle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mPosition = mPosition+1;
                Bundle b = new Bundle();
                b.putSerializable("list", arrayListRssIndicators);
                Intent i = new Intent(FormacionItemActivity.this, FormacionItemActivity.class);
                i.putExtra("extra", b);
                i.putExtra("position", mPosition);

                startActivity(i);
                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown to release its resources.
        webView.destroy();
    }

    /**
     * Replaces every $banner_link$ placeholder with the Remote Config banner value. It then loads
     * the result wrapped in an HTML page that pulls in a web font, the app stylesheet, and the
     * lity lightbox with jQuery.
     */
    public void displayAdsJson() {
        String bannerLink = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_banner));

        // mContent is overwritten, so a repeated call finds no placeholder left and keeps the
        // first substituted link.
        mContent = mContent.replace("$banner_link$", bannerLink);
        Log.d(LOG_TAG, "Content banner: "+mContent);

        // Загрузка контента в WebView
        String result = mContent.toString();
        webView.loadDataWithBaseURL("", "<HTML><HEAD>\n" +
                "<link href='http://fonts.googleapis.com/css?family=Roboto' rel='stylesheet' type='text/css'>\n" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://assets.example/css/app-style.css\" />" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://assets.example/lity/lity.css\" />" +
                "<script src=\"https://assets.example/lity/jquery.js\" type=\"text/javascript\"></script>" +
                "<script src=\"https://assets.example/lity/lity.js\" type=\"text/javascript\"></script>" +
                "</HEAD><body>" + result + "</body></HTML>", "text/html", "UTF-8", "");


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like Back, with the right-slide animation mirroring the
        // left-slide one used on entry.
        if (id == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Splits a raw query such as "a=1&b=2" into {a=1, b=2} without URL-decoding. A null query
     * throws at split. A pair like "a=" or "a" yields one part, so index 1 throws. A value like
     * "a=b=c" keeps only "b".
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

    private RelativeLayout nonVideoLayout;


    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("app.selvovo.com.ui.FormacionItemActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("app.selvovo.com.ui.FormacionItemActivity");
        super.onStart();
    }

}
