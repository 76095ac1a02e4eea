/*
 * Radio-group listener on the settings screen. It marks the language as changed for any checked
 * id, but saves a language string only for the English or Hindi button. Every change sends an
 * analytics event.
 */
package unnamed;

import android.widget.RadioGroup;

import com.obletra.recipe.ASettings;
import com.obletra.recipe.R;

public class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {

	final ASettings settings;

	public LanguageChangeListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		ASettings.setLanguageChanged(settings, true);
		if(checkedId == R.id.xradiobtnEnglish)
			settings.saveLanguage(settings.getString(R.string.languageEnglish));
		else if(checkedId == R.id.xradiobtnHindi)
			settings.saveLanguage(settings.getString(R.string.languageHindi));
		
		AnalyticsTracker.getInstance(settings).sendEvent("Settings Activity", "Language Changed", "Settings Activity",null);
	}
}
