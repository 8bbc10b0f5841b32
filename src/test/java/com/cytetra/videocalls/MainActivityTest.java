/*
 * Robolectric tests for the main list screen. They check its header plus eleven app rows in a
 * fixed order, the intent a tapped row sends to detail, the share chooser and the push setup done
 * at startup. JUnit builds a new test instance for each test, so every test gets a freshly set-up
 * activity and list view from the field initialisers. The push test resets the SDK's static
 * builder through reflection before it starts another activity.
 */
package com.cytetra.videocalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.onesignal.OneSignal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The rows must appear in this order, NAMES[i] at list position i + 1.
     */
    private static final String[] NAMES = {"Google Hangouts", "Facebook messenger", "KakaoTalk",
            "Skype", "Line", "Viber", "Tango", "WeChat", "ooVoo", "Glide", "Snapchat"};

    /**
     * This field initialiser runs before each test body, so MainActivity's startup, push setup
     * included, has already run once when a test begins.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ListView listView = activity.findViewById(R.id.listView);

    @Test
    public void listShowsTheHeaderThenEachAppWithItsIconAndName() {
        ListAdapter adapter = listView.getAdapter();
        assertEquals(1, listView.getHeaderViewsCount());
        // The header at position 0 must not be enabled, so it cannot be tapped as a row.
        assertFalse(adapter.isEnabled(0));
        assertEquals(NAMES.length + 1, adapter.getCount());
        for (int position = 1; position <= NAMES.length; position++) {
            // Asks the list's own adapter, which includes the header, so position p must show
            // NAMES[p - 1].
            View row = adapter.getView(position, null, listView);
            assertEquals(NAMES[position - 1], ((TextView) row.findViewById(R.id.txtTitle)).getText());
            assertNotNull(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable());
        }
    }

    @Test
    public void tappingARowOpensDetailWithItsPosition() {
        // Taps position 11 with id 10, the Snapchat row. The "pos" extra must equal the position,
        // 11; its default of 0 would fail if the extra were missing.
        listView.performItemClick(null, 11, 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.class.getName(), started.getComponent().getClassName());
        assertEquals(11, started.getIntExtra("pos", 0));
    }

    @Test
    public void shareButtonOffersTheRecommendationThroughAChooser() {
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent inside it under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Best Video Calling Apps", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with this app's own store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.cytetra.videocalls"));
    }

    @Test
    public void startSetsUpPushOptions() throws Exception {
        // The SDK's state outlives one test: start again from a fresh builder.
        Field current = OneSignal.class.getDeclaredField("mInitBuilder");
        // mInitBuilder is private and static, so reflection opens it and sets it with a null
        // target.
        current.setAccessible(true);
        Constructor<OneSignal.Builder> fresh = OneSignal.Builder.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        current.set(null, fresh.newInstance());
        // A fresh builder reports InAppAlert. That makes the next assertion a test of what
        // starting MainActivity changes.
        assertEquals(OneSignal.OSInFocusDisplayOption.InAppAlert, OneSignal.currentInFocusDisplayOption());

        // A second start, after the reset, must set the in-focus display option to Notification.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.currentInFocusDisplayOption());
        Field unsubscribe = OneSignal.Builder.class.getDeclaredField("mUnsubscribeWhenNotificationsAreDisabled");
        unsubscribe.setAccessible(true);
        // The private unsubscribe flag is read from the current builder, the one that start
        // configured, and must be true.
        assertTrue(unsubscribe.getBoolean(OneSignal.getCurrentOrNewInitBuilder()));
    }
}
