package app.config;

public class ApiConfig {
	/**
	 * Mutable static that starts empty; any code can reassign it.
	 */
	public static String baseUrl = "";
    public static String apiPath = "/app-http/api";
	
    public static String adEventUrl = "https://ads.example/ad/adEvent";
    public static String analysisUrl = "https://analytics.example/";
    /** Where ApiClient.sendToDefaultUrl posts (ad events). */
    public static String defaultUrl = adEventUrl;
    /** Base URL of the analysis client (renmeZa.NetworkFactory). */
    public static String BASE_URL = analysisUrl;
    /** API domain from the server config "app_request_api_domain_url"; stored only. */
    public static String apiDomainUrl = "";
}
