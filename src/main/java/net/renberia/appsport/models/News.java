/*
 * Plain news record filled by Gson; toString gives the list row text.
 */
package net.renberia.appsport.models;

public class News {
    public String title, text, team, date;

    @Override
    public String toString() {
        return title + "\n" + date;
    }
}
