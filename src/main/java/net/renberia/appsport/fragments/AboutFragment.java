/*
 * Shows an about screen: it builds an HTML page from the app name and the installed package's
 * version name, renders it in a WebView from the inflated layout, and offers a button that goes
 * back to the home fragment. The host activity is captured in onAttach if it implements
 * FragmentInteractionInterface, and cleared in onDetach. The return button navigates through that
 * reference, so it depends on the fragment being attached to such a host.
 */
package net.renberia.appsport.fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import net.renberia.appsport.R;
import net.renberia.appsport.interfaces.FragmentInteractionInterface;

public class AboutFragment extends Fragment {

    /**
     * Host used for navigation; it is null until onAttach finds a matching context, and null again
     * after onDetach.
     */
    private FragmentInteractionInterface mainActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up this app's own package with flags 0, which is enough to read versionName.
        PackageManager manager = getContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = info.versionName;
        String appName=getString(R.string.app_name);
        // The page is built by concatenation, with appName and versionName inserted as they are
        // into the markup; the inline CSS sets the body font, size, colour and left alignment.
        String htmlText = "<head><style type='text/css'>body { font-family:'Roboto Condensed';   text-decoration:none;   font-size:14px;   color:#000000;   font-weight:normal;   text-align:left;}</style></head><body>"
        + appName+" -  version <strong>"+versionName+" – version à usage privé, non commercial</strong>.<br /><br/><strong>"+appName+"</strong> est une application pour téléphone mobile à destination des supporters du club et du grand public sans distinction." +
        " Elle permet de suivre en temps réel les informations relatives à une rencontre sportive du club (modification du score, pénalités,...)." +
        " L’application est alimentée en information en temps réel par le Staff du club et pour chaque rencontre à l’aide de l’application <strong>Live Sports Manager</strong>." +
        " Vous recevez l’information soit sous forme de notification dans le téléphone, soit sous forme de flux d’information au sein de l’application.<br /><br />" +
        "Vous souhaitez disposer d’une application similaire pour votre club sportif ? Contactez-nous sans attendre : <a href=\"mailto:contact@sports-app.example\">contact@sports-app.example</a> – " +
        "<a href=\"tel:01 23 45 67 89\">01 23 45 67 89</a>.<br /><br />" +
        "Suivez-nous sur Facebook : <a href=\"https://social.example/app-page/\">https://social.example/app-page/</a><br />"+
                "Live Sports Manager est une marque déposée par Example Studio tous droit réservés."+
        "</body>";
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v= inflater.inflate(R.layout.fragment_about, container, false);
        WebView web = v.findViewById(R.id.text_about_content);
        // Loaded as is, so the '#' in the style stays; utf-8 keeps the accented characters readable.
        web.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
        Button returnButton = v.findViewById(R.id.btnReturn);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host to replace this screen with a new HomeFragment tagged "home".
                mainActivity.loadFragment(new HomeFragment(),"home");
            }
        });
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mainActivity null.
        if(context instanceof FragmentInteractionInterface){
            mainActivity = (FragmentInteractionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops this fragment from keeping the detached activity reachable.
        mainActivity = null;
    }

}
