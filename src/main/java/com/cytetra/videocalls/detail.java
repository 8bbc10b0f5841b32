/*
 * Shows one app's title, large icon and description, chosen by the "pos" extra that MainActivity
 * puts in the intent, and sends the user to that app's store page. onCreate and getit each reread
 * the same extra and branch on the numbers 1 to 11, so both chains and MainActivity's array order
 * must change together. A value outside that range matches no branch: the screen keeps its layout
 * defaults and getit does nothing. Selecting any menu item, including Up, returns to the existing
 * list.
 */
package com.cytetra.videocalls;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Shows the Up arrow; its presses arrive in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        final TextView title = findViewById(R.id.title);
        final ImageView icon= findViewById(R.id.imageView);
        final Button button2 = findViewById(R.id.button2);
        final TextView description = findViewById(R.id.description);


        // getInt returns 0 when the key is absent, and 0 is also the header's position, so such a
        // start matches no branch below.
        int position=getIntent().getExtras().getInt("pos");


        // Each branch sets three views from fixed resources and then loads the same icon a second
        // time as a Drawable, only to read its size.
        if(position==1){
            title.setText("Google Hangouts");
            icon.setImageResource(R.drawable.google);
            description.setText(R.string.text_google);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.google);
            // setWidth takes pixels, so a 192 px wide icon gives a 215 px wide button; every
            // branch repeats this step with its own drawable.
            button2.setWidth(draw.getIntrinsicWidth()+23);

        }
        // The checks are separate ifs rather than else-ifs, but position holds a single value, so
        // at most one of them runs.
        if(position==2){
            title.setText("Facebook messenger");
            icon.setImageResource(R.drawable.facebook);
            description.setText(R.string.text_facebook);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.facebook);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==3){
            title.setText("KakaoTalk");
            icon.setImageResource(R.drawable.kakao);
            description.setText(R.string.text_kakao);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.kakao);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==4){
            title.setText("Skype");
            icon.setImageResource(R.drawable.skype);
            description.setText(R.string.text_skype);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.skype);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==5){
            title.setText("Line");
            icon.setImageResource(R.drawable.line);
            description.setText(R.string.text_line);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.line);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==6){
            title.setText("Viber");
            icon.setImageResource(R.drawable.viber);
            description.setText(R.string.text_viber);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.viber);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==7){
            title.setText("Tango");
            icon.setImageResource(R.drawable.tango);
            description.setText(R.string.text_tango);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.tango);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==8){
            title.setText("WeChat");
            icon.setImageResource(R.drawable.wechat);
            description.setText(R.string.text_wechat);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.wechat);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==9){
            title.setText("ooVoo");
            icon.setImageResource(R.drawable.oovoo);
            description.setText(R.string.text_oovoo);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.oovoo);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==10){
            title.setText("Glide");
            icon.setImageResource(R.drawable.glide);
            description.setText(R.string.text_glide);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.glide);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }
        if(position==11){
            title.setText("Snapchat");
            icon.setImageResource(R.drawable.snapchat);
            description.setText(R.string.snapchat);
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.snapchat);
            button2.setWidth(draw.getIntrinsicWidth()+23);
        }

    }
    /**
     * Click handler for the store button: it rereads "pos" from the launching intent instead of
     * keeping the value from onCreate, then opens the matching store page.
     */
    public void getit(View view) {
        // A missing extra again yields 0, which matches no branch, so the tap does nothing.
        int position=getIntent().getExtras().getInt("pos");

        // The numbering is the same 1 to 11 as in onCreate, and branches differ only in the
        // package id inside the page address, so adding an app means a branch here, a branch in
        // onCreate and an entry in MainActivity's array.
        if(position==1){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.talk");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            // ACTION_VIEW with a web address names no target package, so the system resolves which
            // installed app, browser or store, shows the page.
            this.startActivity(intent);
        }
        if(position==2){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==3){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.kakao.talk");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==4){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==5){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=jp.naver.line.android");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==6){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==7){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.sgiggle.production");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==8){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.mm");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==9){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.oovoo");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==10){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.glidetalk.glideapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
        if(position==11){
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.snapchat.android");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            this.startActivity(intent);
        }
    }

    /**
     * Every menu item, including the Up arrow, returns to the MainActivity below, closing this
     * screen instead of stacking a new list, and returning true marks the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        // With SINGLE_TOP beside CLEAR_TOP, an existing MainActivity is kept and receives this
        // intent through onNewIntent instead of being destroyed and recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 0);

        return true;
    }
}
