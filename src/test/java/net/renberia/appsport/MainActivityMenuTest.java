/*
 * Drives MainActivityMenu under Robolectric through its options menu and checks each screen.
 * Fragment commits are asynchronous, so shown idles the main looper before reading the content
 * fragment. The news helper polls until the list gets an adapter, because the answer arrives off
 * the test thread. The tick helper taps Home's rows, which toggles them and saves the preferences.
 */
package net.renberia.appsport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import net.renberia.appsport.activities.MainActivityMenu;
import net.renberia.appsport.models.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens, from the launcher activity; News needs the stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityMenuTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh activity.
     */
    private final MainActivityMenu activity = Robolectric.setupActivity(MainActivityMenu.class);

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private Fragment open(int item) {
        shown();
        // The menu item id is the string resource id, as in onCreateOptionsMenu.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(item, 0);
        return shown();
    }

    private AbsListView tick(int... teams) {
        AbsListView list = ((ListFragment) open(R.string.home)).getListView();
        for (int team : teams) {
            // Each click toggles its row, so tapping 0 twice leaves it unticked.
            list.performItemClick(null, team, team);
        }
        return list;
    }

    private AbsListView news(String titles) throws InterruptedException {
        AbsListView grid = (AbsListView) open(R.string.news).getView();
        // Waits up to 100 tries of 50 ms, about five seconds; without an adapter the list counts
        // zero rows.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shown();
        }
        // Each title is followed by ";", so rows "A" and "B" give "A;B;".
        String shownTitles = "";
        for (int i = 0; i < grid.getCount(); i++) {
            shownTitles += ((News) grid.getItemAtPosition(i)).title + ";";
        }
        assertEquals(titles, shownTitles);
        return grid;
    }

    @Test
    public void startOpensHomeAndTheMenuLoadsNewsAndClosesTheDialog() {
        assertEquals("home", shown().getTag());
        assertEquals("community", open(R.string.news).getTag());
        assertEquals(false, MainActivityMenu.dialog.isShowing());
    }

    @Test
    public void homeSavesAndShowsTheTickedTeams() {
        // Ticks 0, 1 and 2, then unticks 0, leaving 1 and 2.
        tick(0, 1, 2, 0);
        assertEquals("[Féminines, Seniors]", PreferenceManager.getDefaultSharedPreferences(activity)
                .getStringSet("teamsSelected", null).toString());
        // tick() with no rows just reopens Home, checking that the saved set comes back as ticks.
        assertEquals("{0=false, 1=true, 2=true}", tick().getCheckedItemPositions().toString());
    }

    @Test
    public void newsShowsTheClubsNewsOfTheTickedTeamsAndATapShowsOne() throws Exception {
        // Expected titles with no team saved, then again after ticking rows 0 and 1.
        news("Féminines;Seniors : nul;U13 gagne;");
        tick(0, 1);
        // Tapping row 0 opens the details screen, whose TextView is read next.
        news("Seniors : nul;U13 gagne;").performItemClick(null, 0, 0);
        assertEquals("Seniors : nul\n2026-12-06 – Seniors\n\n1-1.", ((TextView) shown().getView()).getText().toString());
    }

    @Test
    public void aboutShowsNameAndVersionAndReturnsHome() {
        View about = open(R.string.about).getView();
        WebView page = about.findViewById(R.id.text_about_content);
        assertEquals(true, shadowOf(page).getLastLoadDataWithBaseURL().data.contains("AppSport -  version <strong>1.0 "));
        about.findViewById(R.id.btnReturn).performClick();
        assertEquals("home", shown().getTag());
    }
}
