/*
 * Drives the quiz screen under Robolectric and checks what it shows and what it stores. tap pins
 * the activity's index i, redraws that question, clicks one option text and returns the newest
 * dialog, while background reads an option row's color. Together they let each test judge a tap by
 * the row color, the dialog texts and the count kept in the "Quize" preferences. The last test
 * walks the dialog button through four wrong answers, then a fifth, after which going on takes two
 * taps and a main-looper idle before a question is shown again.
 */
package com.example.quizeitem;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizeTest {

    /**
     * Index o picks the same option in both arrays, A to D, so OPTIONS[o] is the text that is
     * tapped and LAYOUTS[o] is the row whose color is read.
     */
    private static final int[] LAYOUTS = {R.id.optionA_layout, R.id.optionb_layout, R.id.optionc_layout, R.id.optiond_layout};
    private static final int[] OPTIONS = {R.id.textoptionA, R.id.textoptionB, R.id.textoptionC, R.id.textoptionD};

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The cast throws ClassCastException if the row's background is not a plain color drawable.
     */
    private static int background(Quize quiz, int option) {
        return ((ColorDrawable) quiz.findViewById(LAYOUTS[option]).getBackground()).getColor();
    }

    /**
     * i is set before showQuestion so the click is judged against the question that is drawn; if
     * the click opens no dialog, the dialog returned is an older one.
     */
    private static Dialog tap(Quize quiz, int question, int option) {
        quiz.i = question;
        quiz.showQuestion(question);
        quiz.findViewById(OPTIONS[option]).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsAQuestionWithItsOptionsAndTheCountOfRightAnswers() {
        Quize quiz = Robolectric.buildActivity(Quize.class).setup().get();
        assertEquals(quiz.question.get(quiz.i), text(quiz.findViewById(R.id.Question)));
        String[] letters = {"A:", "B:", "C:", "D:"};
        String[] options = {quiz.optionA.get(quiz.i), quiz.optionB.get(quiz.i), quiz.optionC.get(quiz.i), quiz.optionD.get(quiz.i)};
        for (int o = 0; o < 4; o++) assertEquals(letters[o] + options[o], text(quiz.findViewById(OPTIONS[o])));
        // Each test starts with empty preferences, so the count begins at "0".
        assertEquals("0", text(quiz.findViewById(R.id.showcorrectnumber)));
    }

    // Question q of the string arrays, for q from 0 to 3, has its right answer under option q.
    @Test
    public void eachOptionJudgesItsAnswerAndOnlyARightOneIsCounted() {
        Quize quiz = Robolectric.buildActivity(Quize.class).setup().get();
        int right = quiz.getResources().getColor(R.color.colorPrimary);
        int wrong = quiz.getResources().getColor(R.color.colorAccent);
        for (int q = 0; q < 4; q++) {
            Dialog dialog = tap(quiz, q, q);
            assertEquals(right, background(quiz, q));
            assertEquals("RIGHT", text(dialog.findViewById(R.id.showtext)));
            assertNotNull(((ImageView) dialog.findViewById(R.id.showimage)).getDrawable());
            assertEquals("Correct Ans \n" + quiz.correctAns.get(q), text(dialog.findViewById(R.id.correct_Ans_Quizes)));
            // The count is kept as a string and grows by one per right tap, so after q = 2 it
            // reads "3".
            assertEquals(String.valueOf(q + 1), quiz.getSharedPreferences("Quize", MODE_PRIVATE).getString("correct", null));
            assertEquals(String.valueOf(q + 1), text(quiz.findViewById(R.id.showcorrectnumber)));
            dialog.dismiss();

            // For q = 3 this gives 0, so the wrong option always differs from q and stays within 0
            // to 3.
            int other = (q + 1) % 4;
            dialog = tap(quiz, q, other);
            assertEquals(wrong, background(quiz, other));
            assertEquals("WRONG", text(dialog.findViewById(R.id.showtext)));
            assertNotNull(((ImageView) dialog.findViewById(R.id.showimage)).getDrawable());
            // A wrong tap leaves the stored count where the right tap left it.
            assertEquals(String.valueOf(q + 1), quiz.getSharedPreferences("Quize", MODE_PRIVATE).getString("correct", null));
            dialog.dismiss();
        }
    }

    @Test
    public void nextShowsAFreshQuestionUntilTheFifthWrongAnswerNeedsTheVideo() {
        Quize quiz = Robolectric.buildActivity(Quize.class).setup().get();
        // Rows not yet answered carry colorPrimaryDark, and every row must show it again after
        // Next.
        int unanswered = quiz.getResources().getColor(R.color.colorPrimaryDark);
        // wrong runs from 1 to 4, and each of these wrong answers still offers "Next".
        for (int wrong = 1; wrong < 5; wrong++) {
            Dialog dialog = tap(quiz, 0, 1);
            assertEquals("Next", text(dialog.findViewById(R.id.nextQuestion)));
            dialog.findViewById(R.id.nextQuestion).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(quiz.question.get(quiz.i), text(quiz.findViewById(R.id.Question)));
            for (int o = 0; o < 4; o++) assertEquals(unanswered, background(quiz, o));
        }
        // The fifth wrong answer turns the button into "COUNTINOUE".
        Dialog dialog = tap(quiz, 0, 1);
        assertEquals("COUNTINOUE", text(dialog.findViewById(R.id.nextQuestion)));
        // No video loaded, as offline: the tap asks for one and the dialog waits for the next tap.
        quiz.rewardedVideoAd = new RewardedVideoAd();
        // A fresh RewardedVideoAd has no listener and reports isLoaded false until loadAd is
        // called on it.
        dialog.findViewById(R.id.nextQuestion).performClick();
        assertTrue(dialog.isShowing());
        ((TextView) quiz.findViewById(R.id.Question)).setText("");
        dialog.findViewById(R.id.nextQuestion).performClick();
        assertFalse(dialog.isShowing());
        // Runs any tasks the second tap posted to the main looper, such as the callbacks
        // RewardedVideoAd.show() posts, before the question is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(quiz.question.get(quiz.i), text(quiz.findViewById(R.id.Question)));
        // After the video, a wrong answer offers "Next" again.
        assertEquals("Next", text(tap(quiz, 0, 1).findViewById(R.id.nextQuestion)));
    }
}
