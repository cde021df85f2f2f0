/*
 * Checks the points page: the balance, kept as a string under "p" in the "point" preferences, what
 * earning adds to it, the 20-point gate on starting a quiz, and the floating button's snackbar.
 * open seeds the balance before the activity is built and always passes pos "2", which a started
 * quiz must carry on.
 */
package com.example.quizeitem;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuizepageTest {

    private Quizepage open(String points) {
        // commit writes synchronously, so onCreate reads the seeded balance; a null argument
        // leaves no balance stored.
        if (points != null)
            RuntimeEnvironment.getApplication().getSharedPreferences("point", MODE_PRIVATE).edit().putString("p", points).commit();
        return Robolectric.buildActivity(Quizepage.class, new Intent().putExtra("pos", "2")).setup().get();
    }

    private static String points(Quizepage page) {
        return ((TextView) page.findViewById(R.id.userpoint)).getText().toString();
    }

    @Test
    public void eachWatchedVideoAddsTenPoints() {
        Quizepage page = open(null);
        // With no balance stored, the page shows "0".
        assertEquals("0", points(page));
        for (String shown : new String[] {"10", "20"}) {
            page.findViewById(R.id.EarnpointButton).performClick();
            // RewardedVideoAd delivers its reward through a task posted to the main looper, so the
            // looper is idled before the total is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(shown, points(page));
        }
        assertEquals("20", page.getSharedPreferences("point", MODE_PRIVATE).getString("p", null));
    }

    @Test
    public void startQuizNeedsTwentyPointsOrMore() {
        // A balance of 10 is below the gate, so the tap gives a toast and starts no activity.
        Quizepage page = open("10");
        page.findViewById(R.id.statQuizebutton).performClick();
        assertEquals("Please Earn more points", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // 20 is the lowest balance that starts Quize, and the page's pos passes through unchanged.
        for (String points : new String[] {"20", "30"}) {
            // Each pass builds a new page, so getNextStartedActivity reads only that page's
            // intents.
            page = open(points);
            page.findViewById(R.id.statQuizebutton).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Quize.class.getName(), started.getComponent().getClassName());
            assertEquals("2", started.getStringExtra("pos"));
        }
    }

    @Test
    public void fabShowsASnackbar() {
        Quizepage page = open(null);
        page.findViewById(R.id.fab).performClick();
        // Lets the snackbar be added to the window before the window is searched for its text.
        shadowOf(getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, "Replace with your own action", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
