package hbw.net.com.work.library.utils;

/**
 * The password rule of the app's screens: 8–20 characters, letters and digits only, with at least
 * one of each ("8-20位数字+字母").
 */
public class PassWordCheck {

    public static boolean isPasswordAvailable(String password) {
        return password != null && password.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}");
    }
}
