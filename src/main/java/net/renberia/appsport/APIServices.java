/*
 * Declares one Retrofit GET endpoint, notifications, queried by club id, limit and teams, whose
 * body arrives as a MyResponse holding a News list.
 */
package net.renberia.appsport;

import java.util.List;

import net.renberia.appsport.models.News;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIServices {
    // teams: comma list; empty means all.
    @GET("notifications")
    Call<MyResponse<List<News>>> getListNotifications(@Query("idClub") int idClub,
            @Query("limit") int limit, @Query("teams") String teams);
}
