/*
 * Lists R.array.teams as a multiple-choice list and ticks the names stored in default shared
 * preferences. Every tap rewrites that stored set from the list's checked rows.
 */
package net.renberia.appsport.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import net.renberia.appsport.R;

/** The club's teams to tick, saved as "teamsSelected" for CommunityFragment. */
public class HomeFragment extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String[] teams = getResources().getStringArray(R.array.teams);
        Set<String> teamsSelected = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getStringSet("teamsSelected", new HashSet<>());
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, teams));
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Row positions match array indexes, so the saved names map back to rows.
        for (int i = 0; i < teams.length; i++) {
            getListView().setItemChecked(i, teamsSelected.contains(teams[i]));
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The set is rebuilt from every checked row rather than toggling the tapped one; ticking
        // rows 1 and 2 stores exactly those two names.
        Set<String> ticked = new HashSet<>();
        for (int i = 0; i < l.getCount(); i++) {
            if (l.isItemChecked(i)) {
                ticked.add((String) l.getItemAtPosition(i));
            }
        }
        // apply writes in the background; unticking every row stores an empty set.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putStringSet("teamsSelected", ticked).apply();
    }
}
