package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.obletra.recipe.ASettings;
import com.obletra.recipe.R;

/**
 * Shows a dialog that cannot be cancelled while clearAppData runs, then ten timed progress steps.
 */
public class SettingsProgressTask extends AsyncTask<String, Void, Void> {

	final ASettings settings;

	private ProgressDialog progressDialog;
	volatile int progress = 0;
	public SettingsProgressTask(ASettings settings) {
		super();
		this.settings = settings;
	}

	@Override
	protected void onPreExecute() {
		try {
			super.onPreExecute();
			try {
				progressDialog = new ProgressDialog(settings);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(false);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setTitle(settings.getString(R.string.app_name));
				progressDialog.setMessage("Please wait..");
				progressDialog.setMax(100);
				progressDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		try {
			settings.clearAppData();
			// Ten steps of 400 ms keep the dialog up for about 4 seconds after clearAppData returns.
			for(int i =0; i<10;i++)
			{
				// The message shows 10, 20 and so on, ending at 100.
				progress = (i + 1) * 10;
				publishProgress();
				Thread.sleep(400);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Void... voids) {
		super.onProgressUpdate(voids);
		progressDialog.setMessage("Please wait..." + "\n" + progress + "% Done");
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		super.onPostExecute(aVoid);
		// dismiss() throws if onPreExecute failed to create the dialog.
		progressDialog.dismiss();
		progressDialog.cancel();
	}
}
