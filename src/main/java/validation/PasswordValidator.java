package validation;

/**
 * The password rule of the login, register, reset and change-password screens: 6 to 20
 * characters, letters and digits only. Callers trim the input first and show R.string.input_number
 * when this returns false.
 */
public class PasswordValidator {

    public static boolean isValid(String password) {
        // The whole string must match, so one space or symbol fails, and so does null.
        return password != null && password.matches("[A-Za-z0-9]{6,20}");
    }
}
