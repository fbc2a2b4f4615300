/*
 * Loads a Properties object from an asset file through the given Context; MyAPI uses it to read
 * the server base URL.
 */
package net.renberia.appsport;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Reads a properties file from the app's assets. */
public class AssetsPropertyReader {
    private Context context;

    public AssetsPropertyReader(Context context) {
        this.context = context;
    }

    public Properties getProperties(String fileName) {
        Properties properties = new Properties();
        // try-with-resources closes the asset stream even when load throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            properties.load(in);
        } catch (IOException e) {
            // An unreadable or absent asset becomes an unchecked exception, so callers such as
            // MyAPI.init have no checked exception to handle.
            throw new RuntimeException(e);
        }
        return properties;
    }
}
