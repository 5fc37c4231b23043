/*
 * Wraps the Activity Result permission request in an RxJava Observable. On each subscription it
 * checks the permissions. If any is missing, it registers a one-off launcher under a fresh key,
 * launches the system request and emits the combined result. Nothing runs when request() is
 * called, only when the Observable is subscribed to.
 */
package permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

/**
 * Asks for runtime permissions and emits once: true when all are granted (at once if they already
 * are), false otherwise.
 */
public class PermissionRequester {
    /**
     * Static and shared by all instances, so every registration in the process gets a different
     * key.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final ComponentActivity activity;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // Starts at true and ANDs each check. If no permissions are passed, it stays true and
            // emits true at once.
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // This register overload takes no LifecycleOwner, so it can be called at any time. The
            // launcher stays registered until unregister is called, which the callback does first.
            launcher[0] = activity.getActivityResultRegistry().register(
                    "PermissionRequester#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        // An empty result map, as when the request is cancelled, counts as denied.
                        // Otherwise the result is true only when every permission was granted.
                        emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }
}
