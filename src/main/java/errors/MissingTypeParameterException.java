package errors;

/**
 * Thrown when a generic callback class was created without its type argument, so the type to
 * decode the server's data into is unknown.
 */
public class MissingTypeParameterException extends RuntimeException {

    /**
     * The message is fixed; it does not name the class that lacked its type argument.
     */
    public MissingTypeParameterException() {
        super("Missing type parameter.");
    }
}
