package listener;

/**
 * Told when a picker (PickerDialog) has gone from the screen; o is the picker itself.
 */
public interface DismissCallback {

    /**
     * Typed Object, so the receiver casts o to the picker type it expects.
     */
    void onDismiss(Object o);
}
