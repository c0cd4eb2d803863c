/*
 * Handles incoming FCM data messages that carry an article id. It reads the FCM token, Pushy token
 * and user UUID from preferences, posts them with the id to the feed endpoint, stores each
 * returned article in ArticlesTable, then posts one notification whose tap opens the article
 * screen with the stored list. The database field is set in onMessageReceived and used later by
 * the Volley response callback and by getArrayList, so it must be opened before the fetch is
 * queued. The tokens and UUID it sends are the ones RegistrationIntentService saves in the same
 * preferences file.
 */
package app.selvovo.com.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import app.selvovo.com.AppController;
import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.model.FeedArticle;
import app.selvovo.com.ui.FeedArticleItemActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel id for article posts on Android 8 and up, kept apart from the daily bonus channel so
     * each has its own channel settings.
     */
    public static final String NOTIFICATION_CHANNEL = "Articles";

    private final String LOG_TAG = "myLogs";

    /**
     * Hold the title and content of the last item in the most recent feed response;
     * showNotification displays the title.
     */
    private String mTitleNotification;
    private String mContentNotification;

    private ContentValues cv;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    /**
     * A missing or non-numeric id_article ends handling here, because Integer.parseInt throws
     * NumberFormatException for both null and bad text; "42", for example, goes on to a fetch for
     * article 42.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        remoteMessage.getFrom();

        //id article
        Map<String, String> data = remoteMessage.getData();
        int idArticle;
        try {
            idArticle = Integer.parseInt(data.get("id_article"));
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, "Push without valid id_article", e);
            return;
        }

        // The writable database goes into a field because the asynchronous response handler and
        // getArrayList use it after this method has returned.
        dbHelper = DBHelper.getInstance(this);
        db = dbHelper.getWritableDatabase();

        cv = new ContentValues();

        // Each value falls back to an empty string when it was never saved and is sent to the
        // server as it stands.
        SharedPreferences prefs = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        String mFCMToken = prefs.getString(getString(R.string.pref_fcm_token), "");

        //pushy token id
        String mPushyToken = prefs.getString(getString(R.string.pref_pushy_token), "");

        //uuid id
        String mUUID = prefs.getString(getString(R.string.pref_user_uuid), "");

        getArticles(mPushyToken, mFCMToken, mUUID, idArticle);
    }


    /**
     * Queues a POST to /app/feed/get on the host named by the url_for_push string; the method
     * returns at once, and all work on the reply happens in onResponse.
     */
    private void getArticles(final String mPushyToken, final String mFCMToken, final String mUUID, final int mIdArticle) {

        Log.d(LOG_TAG, "When Push receive token present: " + !TextUtils.isEmpty(mPushyToken));
        Log.d(LOG_TAG, "When Push receive quote id: " + mIdArticle);


        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://" + getString(R.string.url_for_push) + "/app/feed/get", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);

                    JSONArray jsonArray = jObj.getJSONArray("data");

                    // Each item becomes a new row in ArticlesTable, and the notification fields
                    // are overwritten on each pass, so after a three-item array they hold the
                    // third item; an empty array inserts nothing and posts no notification.
                    for(int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        int idArticle = jsonObject.getInt("id");
                        String title = jsonObject.getString("title");
                        String content = jsonObject.getString("content");

                        //заголовок и описание для нотификации
                        mTitleNotification = title;
                        mContentNotification = content;

                        ContentValues values = new ContentValues();

                        //вносим всё в БД
                        values.put("id_article", idArticle);
                        values.put("title", title);
                        values.put("content", content);

                        db.insert("ArticlesTable", null, values);
                    }

                    //после всех действий выдаем нотификацию
                    if (jsonArray.length() > 0) showNotification(mTitleNotification, mContentNotification);


                } catch (JSONException e) {
                    // A malformed body or an item lacking id, title or content stops the loop
                    // here; rows already inserted stay and no notification is posted.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            // Network and server errors are only logged, so nothing is stored and no notification
            // appears.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(LOG_TAG, "Login Error: " + error.getMessage());
                Log.e(LOG_TAG, "Login Error: " + error.toString());
            }
        }) {

            // Volley sends these as form fields in the POST body, with the article id as its
            // decimal string.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", mPushyToken);
                params.put("fcm_token", mFCMToken);
                params.put("uuid", mUUID);
                params.put("id_article", String.valueOf(mIdArticle));

                return params;
            }

        };

        //таймаут
        strReq.setRetryPolicy(new DefaultRetryPolicy(100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The retry policy above gives each attempt a 100000 ms (100 s) timeout with Volley's
        // default retry count and backoff; with caching off, every push reaches the server.
        strReq.setShouldCache(false);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "req_parse_articles");
    }


    /**
     * Reports a push_sent event to Yandex Metrica, then posts the notification on the Articles
     * channel with the app name as title and the article title as text.
     */
    private void showNotification(String titleArticle, String contentArticle) {

        //отправляем данные в аналитику метрики
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("category", "push");
        YandexMetrica.reportEvent("push_sent", eventValue);


        //нажатие на пуш
        Intent intent = new Intent(this, FeedArticleItemActivity.class);

        // The whole table, newest first, travels in the intent as a serializable list inside the
        // "extra" bundle, and position 0 selects its first entry, the row with the highest _id.
        ArrayList<FeedArticle> arrayList = getArrayList();
        Bundle extras = new Bundle();
        extras.putSerializable("list", arrayList);
        intent.putExtra("extra", extras);
        intent.putExtra("notification", "click");
        intent.putExtra("position", 0);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any earlier pending intent for this
        // activity and replaces its extras, so tapping an older notification also opens the newest
        // list.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent , PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //сам пуш
        String text = Html.fromHtml(contentArticle).toString();
        if(text.length() > 50) text = text.substring(0, 50) + "...";


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Creating a channel that already exists keeps the settings the user changed, so calling
        // this on every push leaves those choices in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelDescription = "Статьи";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL, channelDescription, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(titleArticle)
                        .setLights(Color.RED, 1000, 1000)
                        .setVibrate(new long[]{0, 400, 250, 400})
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        if(Build.VERSION.SDK_INT < 21) notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        else notificationBuilder.setSmallIcon(R.drawable.ic_crypto_push);


        // The daily bonus notification also uses id 1, so an article post replaces a bonus
        // reminder that is showing, and the reverse.
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * take data from SQLite
     * */
    private ArrayList<FeedArticle> getArrayList() {

        // Reads every row of ArticlesTable in descending _id order into FeedArticle objects. An
        // empty table makes moveToFirst return false, and the method returns an empty list.
        ArrayList<FeedArticle> list = new ArrayList<>();

        //хочу получить все строки
        Cursor c = db.rawQuery("SELECT * FROM ArticlesTable ORDER BY _id DESC", null);

        if(c.moveToFirst()) {

            do {
                int id = c.getInt(c.getColumnIndex("id_article"));
                String title = c.getString(c.getColumnIndex("title"));
                String content = c.getString(c.getColumnIndex("content"));

                FeedArticle feedArticle = new FeedArticle();
                feedArticle.setId(id);
                feedArticle.setTitle(title);
                feedArticle.setContent(content);

                list.add(feedArticle);
            } while(c.moveToNext());
        }

        c.close();

        return list;
    }
}
