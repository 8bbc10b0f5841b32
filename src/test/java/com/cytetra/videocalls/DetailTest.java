/*
 * Robolectric tests for the detail screen, which is opened with a list position in the "pos"
 * extra. They check that each list row opens its own title, icon, description and store link, and
 * that a position past the list leaves the screen blank with a button that starts nothing. They
 * also check that the up arrow goes back to MainActivity. Each started intent is taken from the
 * shadow activity's queue right after the click that should have started it.
 */
package com.cytetra.videocalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Every store link must start with this prefix; the app's package id follows it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Builds detail the way the list does, with the position under "pos", and setup() takes it
     * through create, start and resume before it is returned.
     */
    private static detail open(int position) {
        Intent intent = new Intent().putExtra("pos", position);
        return Robolectric.buildActivity(detail.class, intent).setup().get();
    }

    private static String text(detail screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void everyRowOpensItsOwnApp() {
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        ListView listView = list.findViewById(R.id.listView);
        Set<String> descriptions = new HashSet<>();
        Set<String> pages = new HashSet<>();
        // Starts at 1 because position 0 is the list's header row. With 11 apps the count is 12,
        // so the loop covers positions 1 to 11.
        for (int position = 1; position < listView.getCount(); position++) {
            // The id argument is position - 1, the item's index in the adapter below the header.
            // The activity still receives the header-inclusive position.
            listView.performItemClick(null, position, position - 1);
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // activity its own tap started.
            Intent tapped = shadowOf(list).getNextStartedActivity();
            detail screen = Robolectric.buildActivity(detail.class, tapped).setup().get();

            assertEquals(((Weather) listView.getItemAtPosition(position)).title, text(screen, R.id.title));
            assertNotNull(((ImageView) screen.findViewById(R.id.imageView)).getDrawable());
            // 192 px placeholder icon + 23.
            assertEquals(215, ((Button) screen.findViewById(R.id.button2)).getMaxWidth());
            descriptions.add(text(screen, R.id.description));

            screen.findViewById(R.id.button2).performClick();
            Intent page = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().startsWith(STORE));
            pages.add(page.getDataString());
        }
        // The sets drop duplicates, so a size of 11 shows that the 11 rows produced 11 different
        // descriptions and 11 different store links.
        assertEquals(11, descriptions.size());
        assertEquals(11, pages.size());
    }

    @Test
    public void snapchatShowsItsTextAndStorePage() {
        // Position 11 is the last row, Snapchat, in the list order MainActivityTest expects.
        detail screen = open(11);
        assertEquals(screen.getString(R.string.snapchat), text(screen, R.id.description));
        // Calls the button's handler directly with a null View; the test expects it to work
        // without one.
        screen.getit(null);
        assertEquals(STORE + "com.snapchat.android", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void positionOutsideTheListKeepsDefaultsAndGetitDoesNothing() {
        // 12 is one past the last row. The screen must keep the layout's empty texts and no image,
        // and the button must start no activity.
        detail screen = open(12);
        assertEquals("", text(screen, R.id.title));
        assertEquals("", text(screen, R.id.description));
        assertNull(((ImageView) screen.findViewById(R.id.imageView)).getDrawable());
        screen.findViewById(R.id.button2).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void upArrowReturnsToTheList() {
        detail screen = open(3);
        // Masking the display options shows whether home-as-up is on, whatever other options are
        // set.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        int back = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking with both flags checks that both are set and ignores any other flags on the
        // intent.
        assertEquals(back, started.getFlags() & back);
    }
}
