/*
 * Holds the common envelope that every request sends: method name, interface version, request id,
 * locale, country, app version, channel, device id and VPN state. All fields are public, so
 * ApiClient's Gson serialization sends each one.
 */
package cynoZa;

import app.log.PrefsStore;
import app.network.AppInstallChecker;

import com.sky.sea.MainApplication;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.NetworkStateUtil;

import locale.LocaleUtils;

/**
 * 所有消息的基类
 *
 */
public abstract class AppRequest {
	public String Method;
	public String Infversion;
	public String UID;
	/**
	 * Field initializers run before the constructor body, which assigns i18n, country and appv
	 * again, so the sent values are the constructor's.
	 */
	public String i18n = LocaleUtils.getLocaleCode();
	public String country = PrefsStore.getString("country", "");
	public String appv = AppUtils.getVersionName(MainApplication.getInstance());
	public String systemtype = "2";
	/**
	 * Stays null until an ApiClient builder sets it, first to "0" and then to the encrypted key.
	 */
	public String Key;
	public String sourceOrigin; // 标识来源
	public String packageName; //标识渠道地址
	public String identification; // 标识设备唯一ID
	public String npvState; // 标识是否登录vpn
	
	
	public AppRequest(String Method, String Infversion) {
		this.Method = Method;
		this.Infversion = Infversion;
		// Creation time in milliseconds as a string, so two requests built in the same millisecond
		// share a UID.
		this.UID = System.currentTimeMillis() + "";
		this.appv = AppUtils.getVersionName(MainApplication.getInstance());
		this.systemtype = "2";
		this.i18n = LocaleUtils.getLocaleCode();
		this.country = PrefsStore.getString("country", "");
		this.sourceOrigin = MainApplication.getSourceOrigin();
		this.packageName = AppInstallChecker.getInstallChannel(MainApplication.getInstance());
		this.identification = MainApplication.getUtdid(); // 设备ID
		// VPN state is captured when the request is built, not when it is sent.
		this.npvState = NetworkStateUtil.isVpnActive() ? "1" : "0"; // 标识是否登录vpn
	}

	@Override
	public String toString() {
		return "BaseRequest [Method=" + Method + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + ", appv=" + appv
				+ ", i18n=" + i18n + ", country=" + country + ", packageName=" + packageName + ", systemtype=" + systemtype + "]";
	}
}
