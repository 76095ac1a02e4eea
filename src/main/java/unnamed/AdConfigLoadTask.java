/*
 * Downloads the ad configuration JSON off the UI thread and gives the parsed result to the splash
 * screen. onPreExecute reads the URL from a string resource on the UI thread before doInBackground
 * needs it. doInBackground fetches the JSON and parses it with Gson only when the network is
 * available. onPostExecute always calls applyAdConfig, which receives null when there is no
 * network or when any step throws.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obletra.recipe.ASplash;
import com.obletra.recipe.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class AdConfigLoadTask extends AsyncTask<String, Void, Void> {

	final ASplash splash;

	AdConfig adConfig;
	String adUrl = null;
	
	public AdConfigLoadTask(ASplash splash) {
		super();
		this.splash = splash;
	}

	@Override
    protected void onPreExecute() {
		adUrl = splash.getResources().getString(R.string.ad_pref_json);
    }
          
    @Override
    protected Void doInBackground(String... params) 
    {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Any Date fields in the JSON must use this pattern, for example 3/7/21 09:05 PM, or Gson
        // fails to parse them.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        Gson gson = gsonBuilder.create();
        Exception exception = new Exception("parseArticles Exception");
        if(splash.preferences.isNetworkAvailable()) {
        	try {
	        	URL url = new URL(adUrl);
	           	URLConnection ucon = url.openConnection();
	           	System.setProperty("http.keepAlive", "false");
	           	ucon.connect();

	           	InputStream is = ucon.getInputStream();
	            adConfig = gson.fromJson(splash.readStream(is), AdConfig.class);
        	} catch(final Exception e) {
        		e.printStackTrace();
        	}
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
    	super.onPostExecute(result);
    	// adConfig is still null here if the network was down or the download or parse failed.
    	splash.applyAdConfig(adConfig);
    }
}
