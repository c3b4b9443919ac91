package hbw.net.com.work.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident ID number: 18 characters (17 digits and a check character, digit or
 * X, per GB 11643) or the older 15 digits, with a real birth date that is not in the future.
 */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    public static boolean validateIDNum(String id) {
        if (id == null) return false;
        id = id.trim().toUpperCase();
        if (id.matches("\\d{15}")) return birthday("19" + id.substring(6, 12));
        if (!id.matches("\\d{17}[0-9X]") || !birthday(id.substring(6, 14))) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return CHECKS.charAt(sum % 11) == id.charAt(17);
    }

    private static boolean birthday(String yyyyMMdd) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            return !f.parse(yyyyMMdd).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
