/*
 * Plain ArrayAdapter of News: each row's text is News.toString, title then date, in the given
 * layout.
 */
package net.renberia.appsport.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import net.renberia.appsport.models.News;

public class NewsAdapter extends ArrayAdapter<News> {

    public NewsAdapter(Context context, int resource, List<News> news) {
        super(context, resource, news);
    }
}
