package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows an error message to the user.
 */
public class AppAlert {

	/**
	 * Shows the same short toast as AppConfig.showMessage, without needing an AppConfig.
	 */
	public static void showError(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
