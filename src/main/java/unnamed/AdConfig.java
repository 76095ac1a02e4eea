/*
 * Holds the ad settings that Gson reads from JSON: one AdUnit for each of four slots, a banner and
 * an interstitial for each of two ad networks. The SerializedName keys must match the JSON keys
 * exactly, including their capitals. A key that is missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdConfig {
	@SerializedName("AdMobBanner")
	AdUnit admobBanner;
	@SerializedName("FaceBookBanner")
	AdUnit facebookBanner;
	@SerializedName("AdMobInterstitials")
	AdUnit admobInterstitial;
	@SerializedName("FaceBookInterstitials")
	AdUnit facebookInterstitial;
	public AdUnit getAdmobBanner() {
		return admobBanner;
	}
	public void setAdmobBanner(AdUnit admobBanner) {
		this.admobBanner = admobBanner;
	}
	public AdUnit getAdmobInterstitial() {
		return admobInterstitial;
	}
	public void setAdmobInterstitial(AdUnit admobInterstitial) {
		this.admobInterstitial = admobInterstitial;
	}
	public AdUnit getFacebookBanner() {
		return facebookBanner;
	}
	public void setFacebookBanner(AdUnit facebookBanner) {
		this.facebookBanner = facebookBanner;
	}
	
	
	public AdUnit getFacebookInterstitial() {
		return facebookInterstitial;
	}
	public void setFacebookInterstitial(AdUnit facebookInterstitial) {
		this.facebookInterstitial = facebookInterstitial;
	}

}
