/*
 * Parses the number once, in the constructor, and stores the result in fields that the getters
 * only read. The 18-digit form must pass the weighted check digit. Both forms need a known
 * two-digit region code and a real birth date from 1900 up to now. On any failure the constructor
 * returns early and card stays false, though gender may already be set by then.
 */
package hbw.net.com.work.library.utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a mainland resident ID number (18 digits, the last a check digit or X; or the older 15
 * digits): whether it is valid, the holder's province, sex and age.
 */
public class IDCardInfoExtractor {
    private static final Map<String, String> PROVINCES = new HashMap<>();

    static {
        String[] p = {"11", "北京", "12", "天津", "13", "河北", "14", "山西", "15", "内蒙古", "21", "辽宁", "22", "吉林",
                "23", "黑龙江", "31", "上海", "32", "江苏", "33", "浙江", "34", "安徽", "35", "福建", "36", "江西",
                "37", "山东", "41", "河南", "42", "湖北", "43", "湖南", "44", "广东", "45", "广西", "46", "海南",
                "50", "重庆", "51", "四川", "52", "贵州", "53", "云南", "54", "西藏", "61", "陕西", "62", "甘肃",
                "63", "青海", "64", "宁夏", "65", "新疆", "71", "台湾", "81", "香港", "82", "澳门"};
        for (int i = 0; i < p.length; i += 2) PROVINCES.put(p[i], p[i + 1]);
    }

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: a remainder of 2 gives 'X', and 0 gives '1'.
     */
    private static final String CHECK = "10X98765432";

    private boolean card;
    private String province = "";
    private String gender = "";
    private int year, month, day;

    public IDCardInfoExtractor(String idCard) {
        String id = idCard == null ? "" : idCard.trim().toUpperCase();
        String birth;
        if (id.matches("\\d{17}[0-9X]")) {
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
            if (CHECK.charAt(sum % 11) != id.charAt(17)) return;
            birth = id.substring(6, 14);
            // Index 16 decides sex: odd is 男, even is 女. The 15-digit form uses its last digit
            // instead and has no check digit.
            gender = (id.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        } else if (id.matches("\\d{15}")) {
            // 15-digit numbers carry a two-digit year, which is read as 19xx.
            birth = "19" + id.substring(6, 12);
            gender = (id.charAt(14) - '0') % 2 == 1 ? "男" : "女";
        } else {
            return;
        }
        province = PROVINCES.get(id.substring(0, 2));
        if (province == null) {
            province = "";
            return;
        }
        year = Integer.parseInt(birth.substring(0, 4));
        month = Integer.parseInt(birth.substring(4, 6));
        day = Integer.parseInt(birth.substring(6, 8));
        Calendar c = Calendar.getInstance();
        // Non-lenient, so an impossible date such as month 2, day 30 makes getTimeInMillis throw
        // instead of rolling over, and card stays false.
        c.setLenient(false);
        c.clear();
        c.set(year, month - 1, day);
        try {
            c.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return;
        }
        card = !c.after(Calendar.getInstance()) && year >= 1900;
    }

    /** Whether the number is a valid ID number (format, check digit, province, birth date). */
    public boolean isCard() {
        return card;
    }

    /** "男" or "女". */
    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    /** Full years since the birth date, as of today. */
    public int getAge() {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int m = now.get(Calendar.MONTH) + 1;
        // One year less when this year's birthday has not come yet: birth month 5 day 10 with
        // today at month 5 day 9 gives the year difference minus 1.
        if (m < month || (m == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--;
        return age;
    }
}
