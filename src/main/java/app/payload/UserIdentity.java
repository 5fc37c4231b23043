/*
 * Holds a nullable Long user id and three strings, stored as given without validation.
 */
package app.payload;

public class UserIdentity {
    public Long userId;
    public String alpha;
    public String beta;
    public String gamma;

    public UserIdentity(Long userId, String alpha, String beta, String gamma) {
        this.userId = userId;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }
}
