package app.dialog;

/**
 * Process-wide static flags that start false and are lost when the process dies.
 */
public class AppFlags {
    public static boolean firstFlag;
    public static boolean secondFlag;
    public static boolean thirdFlag;
}
