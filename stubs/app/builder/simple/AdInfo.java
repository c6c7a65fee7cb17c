// Stand-in for the ad library app.builder.simple: it only keeps the ad ids; no ad network is called.
package app.builder.simple;

public class AdInfo {
	String banner, interstitial, developerId, appId;

	public void setAdmob(String banner, String interstitial) {
		this.banner = banner;
		this.interstitial = interstitial;
	}

	public void setStartAppApp(String developerId, String appId) {
		this.developerId = developerId;
		this.appId = appId;
	}
}
