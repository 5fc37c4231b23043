/*
 * Immutable holder of the app id and key given at construction, plus a fixed library version
 * string.
 */
package network.http;

public class SdkInfo {
  public final String appKey;
  public final String appId;

  public SdkInfo(String key, String appId, String secret) {
      this.appId = appId;
      this.appKey = secret;
  }

  public String getAppKey() {
    return appKey;
  }

  public String getAppId() {
    return appId;
  }

  public String getVersion() {
    return "0.1.7";
  }

}
