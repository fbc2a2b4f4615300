/*
 * Renders the News given to setNews as a single TextView built in code, with no layout resource.
 */
package net.renberia.appsport.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.renberia.appsport.models.News;

/** Shows one news whole: title, date, team and text. */
public class CommunityFragmentDetails extends Fragment {
    private News news;

    /**
     * Call this before the view is created, because onCreateView reads news with no null check.
     */
    public void setNews(News news) {
        this.news = news;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView v = new TextView(getActivity());
        v.setText(news.title + "\n" + news.date + " – " + news.team + "\n\n" + news.text);
        return v;
    }
}
