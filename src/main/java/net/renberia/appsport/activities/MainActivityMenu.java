/*
 * Hosts one fragment at a time in the activity's content view and swaps it from an options menu.
 * The fragments can trigger the same swap through FragmentInteractionInterface. A shared
 * ProgressDialog is shown when News is picked.
 */
package net.renberia.appsport.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import net.renberia.appsport.R;
import net.renberia.appsport.fragments.AboutFragment;
import net.renberia.appsport.fragments.CommunityFragment;
import net.renberia.appsport.fragments.HomeFragment;
import net.renberia.appsport.interfaces.FragmentInteractionInterface;

/** Launcher activity: opens on Home; its menu leads to Home, News and About. */
public class MainActivityMenu extends FragmentActivity implements FragmentInteractionInterface {
    /**
     * Static so other classes can reach it; onCreate replaces it, so it belongs to the latest
     * activity.
     */
    public static ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new ProgressDialog(this);
        // Skipped on recreation, because the fragment manager restores the shown fragment and
        // replacing it would lose it.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment(), "home");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each string resource id is also the item id that onOptionsItemSelected compares.
        menu.add(0, R.string.home, 0, R.string.home);
        menu.add(0, R.string.news, 0, R.string.news);
        menu.add(0, R.string.about, 0, R.string.about);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.home) {
            loadFragment(new HomeFragment(), "home");
        } else if (item.getItemId() == R.string.news) {
            dialog.show();
            loadFragment(new CommunityFragment(), "community");
        } else {
            loadFragment(new AboutFragment(), "about");
        }
        return true;
    }

    @Override
    public void loadFragment(Fragment fragment, String tag) {
        // Replace drops the current content fragment; commit is asynchronous, so the swap lands
        // once the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
    }
}
