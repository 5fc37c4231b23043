package app.config;

public class ApiConfig {
	/**
	 * Mutable static that starts empty; any code can reassign it.
	 */
	public static String baseUrl = "";
    public static String apiPath = "/app-http/api";
	
    public static String adEventUrl = "https://ads.example/ad/adEvent";
    public static String analysisUrl = "https://analytics.example/";
}
