package common.lib.utils.event.bus;

/**
 * An event posted on the app's event bus; NewBaseActivity's onEventBus subscribes to it.
 */
public class BusEvent<T> {
}
