package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: callers register, unregister and post through the shared EventBus;
 * subscribers mark their handlers with @Subscribe.
 */
public class EventBusHelper {

    /**
     * Both methods return the same EventBus.getDefault() instance, so registrations through either
     * are shared.
     */
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
