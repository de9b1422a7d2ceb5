/*
 * Static helpers with no state; the two patterns are compiled once and reused. isEqual,
 * isValidIdentityNumber, mask and formatMoney are aliases that behave exactly like the method they
 * call. Null input is never dereferenced: the empty and blank tests count null as empty, and the
 * text helpers return "" or give the null back.
 */
package com.hk.seldeno.utils;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Text checks and formats: empty/blank tests that accept null, masked card numbers, money text,
 * identity numbers and password filtering.
 */
public class StringUtils {

    /** A mainland identity number: 15 digits, or 17 digits and a digit or X. */
    private static final Pattern IDENTITY = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    /** Characters a password may hold: letters, digits and ASCII punctuation. */
    private static final Pattern INVALID_PASSWORD_CHARS = Pattern.compile("[^\\x21-\\x7E]");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        // For example "  \t" is blank, while " a " is not, because the loop stops at the first
        // non-whitespace character.
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    /** Equality that treats two nulls as equal. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(String a, String b) {
        return equals(a, b);
    }

    /** True when the text starts with the prefix; a null text never does. */
    public static boolean startsWith(String prefix, String text) {
        // The prefix comes first, the reverse of String.startsWith; a null prefix also gives
        // false.
        return text != null && prefix != null && text.startsWith(prefix);
    }

    /** Removes the characters a password may not hold. */
    public static String filterInvalid(String text) {
        if (text == null) {
            return "";
        }
        // The pattern drops everything outside printable ASCII, including spaces. For example "ab
        // c中1" becomes "abc1".
        return INVALID_PASSWORD_CHARS.matcher(text).replaceAll("");
    }

    public static boolean isValidIdentity(String id) {
        // Only the length and characters are checked; no check digit or date inside the number is
        // verified.
        return id != null && IDENTITY.matcher(id).matches();
    }

    public static boolean isValidIdentityNumber(String id) {
        return isValidIdentity(id);
    }

    /** The value of the key in the JSON object, or "" when it is absent or null. */
    public static String jsonExist(JSONObject object, String key) {
        // has and isNull together cover a missing key and a JSON null. optString then turns a
        // number into text, so 5 gives "5".
        if (object == null || !object.has(key) || object.isNull(key)) {
            return "";
        }
        return object.optString(key, "");
    }

    /** Keeps the last visible characters and stars the rest, e.g. "************1234". */
    public static String maskLast(String text, int visible) {
        // Text no longer than visible, or null, is given back unchanged.
        if (text == null || text.length() <= visible) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length() - visible; i++) {
            sb.append('*');
        }
        // For example "1234567890" with visible 4 gives six stars and then "7890".
        return sb.append(text.substring(text.length() - visible)).toString();
    }

    public static String mask(String text, int visible) {
        return maskLast(text, visible);
    }

    /** A card number shown as its last digits after grouped stars, e.g. "**** **** **** 1234". */
    public static String formatCardNo(String cardNo, int visible) {
        if (cardNo == null || cardNo.length() <= visible) {
            return cardNo;
        }
        // Always four star groups, whatever the length. For example a 19-digit number with visible
        // 4 gives "**** **** **** " and its last four digits.
        return "**** **** **** " + cardNo.substring(cardNo.length() - visible);
    }

    /** A price with two decimals. */
    public static String toPriceString(double value) {
        // BigDecimal.valueOf goes through the double's shortest text, so 1.005 rounds half up to
        // "1.01", and 3 gives "3.00".
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatMoney(double value) {
        return toPriceString(value);
    }
}
