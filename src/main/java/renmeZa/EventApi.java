package renmeZa;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The event-log endpoints of the analysis server (ApiConfig.BASE_URL): JSON bodies, answers not read. */
public interface EventApi {
    /**
     * Each call takes a ready request body and hands back the raw response body.
     */
    @POST("logHomePageTask")
    Call<ResponseBody> logHomePageTask(@Body RequestBody body);

    @POST("postEvent")
    Call<ResponseBody> postEvent(@Body RequestBody body);
}
