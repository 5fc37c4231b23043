package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts the API's encrypted payloads. The body goes out as the raw text it is given
 * (text/plain, UTF-8); the answer body is handed back as a String. Work runs on a small pool of
 * background threads and every callback is delivered on the main looper.
 */
public class HttpClient {

	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * Created once and kept for the process. post calls init itself, so no setup is required
	 * beforehand.
	 */
	private static ExecutorService executor;
	private static Handler mainHandler;

	/**
	 * Sets up the worker pool and the main-thread handler. The context is not needed by this client.
	 */
	public static synchronized void init(Context context) {
		if (executor == null) {
			// At most four requests run at once; more wait in the queue. Daemon threads do not
			// keep the process alive.
			executor = Executors.newFixedThreadPool(4, r -> {
				Thread t = new Thread(r, "HttpClient");
				t.setDaemon(true);
				return t;
			});
		}
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
	}

	/**
	 * POSTs body to url. A 2xx answer goes to onSuccess with the body as result; any other status
	 * goes to onFailure with that status as the exception code; a connection error or timeout goes
	 * to onFailure with code 0 and a message naming the exception (e.g. "SocketTimeoutException: ...").
	 * flag: every caller passes true; it changes nothing here.
	 */
	public static void post(String url, String body, RequestCallBack<String> callBack, boolean flag) {
		// Builds the pool and handler on first use; deliver needs mainHandler already set.
		init(null);
		executor.execute(() -> {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod("POST");
				conn.setConnectTimeout(CONNECT_TIMEOUT);
				conn.setReadTimeout(READ_TIMEOUT);
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
				byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
				// Sends a Content-Length of exactly these bytes rather than chunked streaming. A
				// null body goes out empty.
				conn.setFixedLengthStreamingMode(bytes.length);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(bytes);
				}
				int status = conn.getResponseCode();
				if (status >= 200 && status < 300) {
					// A body that fails to read still reaches onFailure through the catch below,
					// with code 0.
					String result = read(conn.getInputStream());
					deliver(callBack, new ResponseInfo<>(result, status), null, null);
				} else {
					// For example "404 Not Found". The error body is not read.
					String msg = status + " " + conn.getResponseMessage();
					deliver(callBack, null, new HttpException(status, msg), msg);
				}
			} catch (Exception e) {
				String msg = e.getClass().getSimpleName() + ": " + e.getMessage();
				deliver(callBack, null, new HttpException(msg, e), msg);
			} finally {
				if (conn != null) {
					// Runs on every path, after the callback has been posted.
					conn.disconnect();
				}
			}
		});
	}

	private static void deliver(RequestCallBack<String> callBack, ResponseInfo<String> info, HttpException error, String msg) {
		// With no callback the request is still sent, and its result is dropped.
		if (callBack == null) {
			return;
		}
		// Callbacks run on the main thread, never on the worker, so callers may touch views in
		// them.
		mainHandler.post(() -> {
			if (info != null) {
				callBack.onSuccess(info);
			} else {
				callBack.onFailure(error, msg);
			}
		});
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream is = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int len;
			while ((len = is.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
