/*
 * Shows the launcher list of video calling apps, registers the device for OneSignal push
 * notifications and offers a text share of this app. A header that can't be clicked sits above
 * eleven rows built from icon and title pairs. Tapping a row starts detail with that row's list
 * position. Because the header holds position 0, the rows reach detail as 1 to 11, so the array
 * order here must match detail's numbering.
 */
package com.cytetra.videocalls;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        // Notifications that arrive while the app is in front still go to the system tray, and the
        // device is unsubscribed if the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();




        ListView listView = findViewById(R.id.listView);
        // Array order fixes each app's number in detail: index i becomes list position i + 1, so
        // the entry at index 0 arrives as 1 and the one at index 10 as 11.
        Weather[] weatherList = new Weather[]{

                new Weather(R.drawable.mini_google,"Google Hangouts"),
                new Weather(R.drawable.mini_facebook,"Facebook messenger"),
                new Weather(R.drawable.mini_kakao,"KakaoTalk"),
                new Weather(R.drawable.mini_skype,"Skype"),
                new Weather(R.drawable.miniline,"Line"),
                new Weather(R.drawable.mini_viber,"Viber"),
                new Weather(R.drawable.mini_tango,"Tango"),
                new Weather(R.drawable.mini_wechat,"WeChat"),
                new Weather(R.drawable.mini_oovoo,"ooVoo"),
                new Weather(R.drawable.mini_glide,"Glide"),
                new Weather(R.drawable.mini_snapchat,"Snapchat"),

        };

        WeatherAdapter adapter = new WeatherAdapter(this, R.layout.listview_item_row, weatherList);

        View header = getLayoutInflater().inflate(R.layout.header, null);
        // The header is added before setAdapter, as older platform versions require, and the false
        // makes it unclickable, so no click ever reports position 0.
        listView.addHeaderView(header,null,false);
        listView.setAdapter(adapter);


        // set on item click listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, detail.class);
                i.putExtra("pos", position);
                startActivity(i);
            }
        });
        listView.setAdapter(adapter);


    }
    /**
     * Opens the system chooser so the user picks which app sends the plain-text recommendation;
     * the View parameter matches the signature that layout onClick handlers need.
     */
    public void share(View view) {

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Best Video Calling Apps");
      intent.putExtra(Intent.EXTRA_TEXT, "Best Video Calling Apps. I recommend for YOU! https://play.google.com/store/apps/details?id=com.cytetra.videocalls");
        startActivity(Intent.createChooser(intent, "Share via"));

    }

}
