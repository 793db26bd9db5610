package app.player;

public final class StringUtil {

    public static String append(int code, String text) {
        return text + code;
    }
}
