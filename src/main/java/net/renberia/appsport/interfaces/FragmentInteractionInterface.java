/*
 * Lets a fragment ask its host to show another fragment under a tag.
 */
package net.renberia.appsport.interfaces;

import android.support.v4.app.Fragment;

public interface FragmentInteractionInterface {
    void loadFragment(Fragment fragment, String tag);
}
