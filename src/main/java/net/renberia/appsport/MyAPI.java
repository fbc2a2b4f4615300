/*
 * Builds the APIServices client: the base URL comes from the URL key of the custom.properties
 * asset, and Gson parses the JSON.
 */
package net.renberia.appsport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyAPI {

    public static APIServices init(Context context, Class<?> modelClass, String type) {
        // Each call rereads the properties asset and builds a fresh Retrofit instance.
        return new Retrofit.Builder()
                .baseUrl(new AssetsPropertyReader(context).getProperties("custom.properties").getProperty("URL"))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(APIServices.class);
    }
}
