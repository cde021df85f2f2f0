/*
 * Walks the start countdown one second at a time. At each step it checks the shown word, that the
 * word is spoken, and that the previous step's speech engine was shut down once a new one replaced
 * it. After "go" the category grid must start.
 */
package com.example.quizeitem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StarttimerTest {

    @Test
    public void countsDownSpeakingEachNumberThenGoesToTheCategoryGrid() {
        // Marks Locale.US as available to the shadowed TextToSpeech engines the activity creates.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ActivityController<starttimer> controller = Robolectric.buildActivity(starttimer.class).setup();
        starttimer activity = controller.get();
        TextToSpeech previous = null;
        for (String shown : new String[] {"3", "2", "1", "0", "go"}) {
            shadowOf(getMainLooper()).idle();
            assertEquals(shown, activity.tt.getText().toString());
            if (previous != null) assertTrue(shadowOf(previous).isShutdown());
            previous = activity.tts;
            // The test fires onInit with SUCCESS itself, then expects the shown word to be the
            // last spoken text.
            shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals(shown, shadowOf(activity.tts).getLastSpokenText());
            // Advancing one second brings the next step of the countdown.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(Quizestart.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        // Destroying the activity shuts down the last engine.
        assertTrue(shadowOf(previous).isShutdown());
    }
}
