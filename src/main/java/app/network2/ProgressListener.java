/*
 * Receives download progress from HttpClient.downloadFile; totalBytes is the server's
 * Content-Length, which is -1 when that length is unknown.
 */
package app.network2;

public interface ProgressListener {
    void onProgress(int downloadedBytes, int totalBytes);
}
