package factory;

/**
 * Builds the views of the quoted comments a FloorView stacks; FloorView.setFactory accepts one.
 */
public interface FloorFactory {
}
