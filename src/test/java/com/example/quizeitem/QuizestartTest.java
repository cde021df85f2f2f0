/*
 * Checks the category grid and the option adapter. The grid must show one row per name in the
 * Quize_catgory array. The screen a tap opens depends on the balance under "p" in the "point"
 * preferences: below 50 it is the points page, from 50 up it is the quiz. Both get the tapped
 * position as a string. The adapter test builds four lists and checks that row i shows entry i of
 * the i-th list.
 */
package com.example.quizeitem;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizestartTest {

    @Test
    public void gridShowsEveryCategory() {
        Quizestart activity = Robolectric.buildActivity(Quizestart.class).setup().get();
        GridView grid = activity.findViewById(R.id.Quizecatgory);
        String[] names = activity.getResources().getStringArray(R.array.Quize_catgory);
        // The counts match only if every category has a laid-out child after setup.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.catext)).getText().toString());
    }

    @Test
    public void tapOpensThePointsPageOrTheQuizFromFiftyPoints() {
        Quizestart activity = Robolectric.buildActivity(Quizestart.class).setup().get();
        GridView grid = activity.findViewById(R.id.Quizecatgory);
        // With no balance stored, position 2 opens Quizepage, and the position travels as the
        // string "2".
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Quizepage.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("pos"));

        // 50 is the lowest balance that skips the points page and opens Quize directly, here with
        // pos "1".
        for (String points : new String[] {"50", "60"}) {
            // commit writes before the click, so the click sees the new balance.
            activity.getSharedPreferences("point", MODE_PRIVATE).edit().putString("p", points).commit();
            grid.performItemClick(grid.getChildAt(1), 1, 1);
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own click.
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Quize.class.getName(), started.getComponent().getClassName());
            assertEquals("1", started.getStringExtra("pos"));
        }
    }

    @Test
    public void optionRowShowsEntryIOfTheIthList() {
        Quizestart activity = Robolectric.buildActivity(Quizestart.class).setup().get();
        option adapter = new option(activity, new ArrayList<>(Arrays.asList("a0", "a1", "a2", "a3")),
                new ArrayList<>(Arrays.asList("b0", "b1", "b2", "b3")), new ArrayList<>(Arrays.asList("c0", "c1", "c2", "c3")),
                new ArrayList<>(Arrays.asList("d0", "d1", "d2", "d3")));
        // The count equals the four entries of each list.
        assertEquals(4, adapter.getCount());
        // Row 0 shows a0, row 1 shows b1, row 2 shows c2 and row 3 shows d3, each row taking its
        // text from its own list.
        String[] shown = {"a0", "b1", "c2", "d3"};
        for (int i = 0; i < 4; i++)
            assertEquals(shown[i], ((TextView) adapter.getView(i, null, null).findViewById(R.id.textoption)).getText().toString());
    }
}
