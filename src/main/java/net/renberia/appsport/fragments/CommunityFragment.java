/*
 * Lists notifications for the teams the user selected. It reads the club id from the
 * custom.properties asset and joins the team set stored in default shared preferences into a
 * comma-separated string. It then sends both, with the value 15, to getListNotifications. The
 * asynchronous response fills a GridView through NewsAdapter. Tapping an item passes that News to
 * a CommunityFragmentDetails, which the host activity shows under the tag "news". The host
 * reference is set in onAttach and cleared in onDetach.
 */
package net.renberia.appsport.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import net.renberia.appsport.APIServices;
import net.renberia.appsport.AssetsPropertyReader;
import net.renberia.appsport.MyAPI;
import net.renberia.appsport.MyResponse;
import net.renberia.appsport.R;
import net.renberia.appsport.activities.MainActivityMenu;
import net.renberia.appsport.adapters.NewsAdapter;
import net.renberia.appsport.interfaces.FragmentInteractionInterface;
import net.renberia.appsport.models.News;
import net.renberia.appsport.services.APICallback;

import retrofit2.Call;

/**
 * Fragment affichant la liste des notifications des équipes sélectionnées
 * */
public class CommunityFragment extends Fragment {
    /**
     * Stored as text and parsed to int before the API call, so IDClub must hold a numeric value.
     */
    public String ID_Club;
    private NewsAdapter mAdapterNews;
    private GridView listeNews;
    private FragmentInteractionInterface mainActivity;
    private Properties properties;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Properties are loaded once per fragment instance and reused when the view is recreated.
        if (properties == null) {
            properties = new AssetsPropertyReader(getActivity().
                    getApplicationContext()).getProperties("custom.properties");
        }
        ID_Club = properties.getProperty("IDClub");



        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to an empty set when nothing was saved, which yields an empty team string.
        Set<String> teamsSelected = myPrefs.getStringSet("teamsSelected", new HashSet<String>());

        // liste des équipes séparées par des virgules
        String myTeams = "";
        // Example: a set holding A and B becomes "A,B," here, and the trailing comma is cut below
        // to give "A,B". Set iteration order is not defined, so the team order may vary.
        for(String team : teamsSelected){
            myTeams += team;
            myTeams += ",";

        }
        // This guard is needed: on an empty string, length minus one is -1, and substring would
        // throw.
        if (!myTeams.isEmpty()) {
            myTeams = myTeams.substring(0,myTeams.length() - 1);
        }

        APIServices apiservice = MyAPI.init(getActivity(),News.class,"basic");
        // Integer.parseInt throws NumberFormatException when IDClub is absent (null) or not
        // numeric.
        Call<MyResponse<List<News>>> call = apiservice.getListNotifications(Integer.parseInt(ID_Club),15,myTeams);
        // Retrofit delivers this callback on the main thread after onCreateView returns, so
        // listeNews is already assigned when onSuccess sets the adapter.
        call.enqueue(new APICallback<MyResponse<List<News>>>(getContext(),null) {
            @Override
            public void onSuccess(MyResponse<List<News>> data) {
                List<News> list_news = data.getData();
                // Each response creates a new adapter instead of updating an existing one.
                mAdapterNews = new NewsAdapter(getContext(), R.layout.item_news_image, list_news);
                listeNews.setAdapter(mAdapterNews);
            }
        });
        View v= inflater.inflate(R.layout.fragment_community, container, false);
        listeNews = v.findViewById(R.id.news_list);

        listeNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CommunityFragmentDetails f = new CommunityFragmentDetails();
                // Takes the News at the tapped position i from whatever adapter is currently set.
                f.setNews((News)(listeNews.getAdapter().getItem(i)));
                mainActivity.loadFragment(f,"news");
            }
        });


        // Closes the dialog held statically by MainActivityMenu as soon as the view is built,
        // before the request's response arrives.
        MainActivityMenu.dialog.dismiss();
        return v;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof FragmentInteractionInterface){
            mainActivity = (FragmentInteractionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }
}
