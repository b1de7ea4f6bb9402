package org.example.wof.soccer724;

import android.content.Context;
import android.provider.Settings;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.wofx.soccer724.R;

/**
 * Üst düzeyde ortak metotları içermektedir.
 */
public class CommonUtils {

    /**
     * String tipinde bir verinin karakter uzunluğuna gore, boyutunu düşürür.
     * İstenen uzunluktan uzunsa kesilip sonuna üç nokta koyulur.
     *
     * @param text      String olarak gelen veri
     * @param maxLength Değiştirilecek karakter uzunluğu
     * @return Karakter boyutu düşürülmüş metin
     */
    public static String truncate(String text, int maxLength) {
        // Null and empty text come back unchanged. The result can be three characters longer than
        // maxLength: ("abcdef", 3) gives "abc...". A negative maxLength makes substring throw.
        if (text == null || text.isEmpty()) {
            return text;
        }

        return text.length() > maxLength ? text.substring(0, maxLength)
                + "..." : text;
    }

    /**
     * /Date(...)/ bicimindeki json tarihini yyyy/MM/dd bicimine cevirir.
     * Örn: /Date(578592600000+0300)/ -> 1988/05/02
     *
     * @param json /Date(milisaniye+bolge)/ bicimindeki tarih
     * @return Duzenlenmis tarih, hata olursa null
     */
    public static String formatDate(String json) {
        String result = null;

        try {
            // Only the "/Date(" prefix is removed. The digits up to '+' are taken as epoch
            // milliseconds, and the "+0300" part is dropped.
            json = json.replaceAll("^/Date\\(", "");
            // Without a '+', indexOf returns -1 and substring throws, so the method returns null.
            String millis = json.substring(0, json.indexOf('+'));
            // The date is formatted in the device's default time zone, not the zone written in the
            // string.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(millis));
            result = dateFormat.format(calendar.getTime());
        } catch (Exception ignore) {

        }

        return result;
    }

    /**
     * Her ulke kodu icin "1" doner.
     */
    public static String countryCode(String ulke) {
        String retval = "1";

        switch (ulke) {
            case "TUR":
                break;
            case "GBR":
                break;
            case "DEU":
                break;
            case "FRA":
                break;
            case "ITA":
                break;
            case "ESP":
                break;
            default:
                break;
        }
        return retval;
    }

    /**
     * /Date(...)/ bicimindeki json tarihinden saati HH:mm biciminde alir.
     *
     * @param json /Date(milisaniye+bolge)/ bicimindeki tarih
     * @return Saat, hata olursa "-"
     */
    public static String formatTime(String json) {
        // Errors (null, no '+', non-numeric millis) leave this "-".
        String result = "-";

        try {
            json = json.replaceAll("^/Date\\(", "");
            String millis = json.substring(0, json.indexOf('+'));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(Long.parseLong(millis));

            result = sdf.format(c.getTime());
        } catch (Exception ignore) {

        }

        return result;
    }

    /**
     * @param email kullanicidan alinan elektronik posta
     * @return elektronik posta bicimi dogru ise true degilse false
     */
    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    static Date parsedTime;
    static Date adjustedDate;
    static Date localTime;

    /**
     * Verilen HH:mm saatini sistemin GMT farkina gore duzenler.
     *
     * @param time HH:mm ile baslayan saat
     * @return duzenlenmis saat (HH:mm)
     */
    public static String toLocalTime(String time) {
        String timeZoneOffset = getTimeZoneOffset();

        String positiveOrNegative = timeZoneOffset.substring(0, 1);
        String hours = timeZoneOffset.substring(1, 3);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        parsedTime = null;
        try {
            // Only the first five characters are parsed, so "19:45:00" is read as 19:45.
            if (time.length() >= 5) {
                parsedTime = formatter.parse(time.substring(0, 5));
            }
        } catch (Exception ignore) {

        }
        // A time that can't be read, such as "-", is shown as given
        if (parsedTime == null) {
            return time;
        }
        int offsetHours = Integer.parseInt(hours);
        adjustedDate = new Date(parsedTime.getTime() - offsetHours * 3600000);

        if (positiveOrNegative.contains("+") == true) {
            localTime = new Date(adjustedDate.getTime() + offsetHours * 3600000);

        } else if (positiveOrNegative.contains("-") == true)
            localTime = new Date(adjustedDate.getTime() + offsetHours * 3600000);
        SimpleDateFormat localFormatter = new SimpleDateFormat("HH:mm");

        return localFormatter.format(localTime);
    }

    /**
     * /Date formatina gore gelmis olan veriyi butun olarak alir ve tekrar duzenler
     *
     * @param json /Date(milisaniye+bolge)/ bicimindeki tarih
     * @return Sisteme gore ayarlanmis tarih, hata olursa null
     */
    public static String formatDateTime(String json) {
        String result = null;

        try {
            json = json.replaceAll("^/Date\\(", "");
            String millis = json.substring(0, json.indexOf('+'));

            // formatMillis ignores this pattern, so the output follows the device's short date
            // format and carries no time of day.
            result = formatMillis(Long.parseLong(millis), "dd/MM/yyyy hh:mm a");
        } catch (Exception ignore) {
            // ignore
        }

        return result;
    }

    static String dateFormatPattern;

    /**
     * Milisaniyeyi sistemin tarih bicimine gore duzenler.
     *
     * @param millis      Milisaniye olarak gelen veri
     * @param patternTime Kullanilmiyor, sistemin tarih bicimi kullanilir
     * @return Duzenlenmis tarih, hata olursa "-"
     */
    public static String formatMillis(long millis, String patternTime) {
        String result = "-";

        try {
            java.text.DateFormat userDateFormat = android.text.format.DateFormat.getDateFormat(AnalyticsTrackerClass.getAppContext());
            if (userDateFormat instanceof SimpleDateFormat) {
                dateFormatPattern = ((SimpleDateFormat) userDateFormat).toPattern();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            result = dateFormat.format(calendar.getTime());
        } catch (Exception ignore) {
            // ignore
        }

        return result;
    }

    /**
     * Kullanıcının bulunduğu bölgenin GMT farkını +SS:dd biçiminde verir.
     *
     * @return Bölge farkı
     */
    public static String getTimeZoneOffset() {
        // Only the current instant is used. SimpleDateFormat formats it in the default zone, so
        // the result is the device's own offset.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());

        SimpleDateFormat formatter = new SimpleDateFormat("Z");
        String currentZone = formatter.format(calendar.getTime());
        // "Z" yields "+0300", which becomes "+03:00". "-0500" becomes "-05:00".
        currentZone = currentZone.substring(0, 3) + ":" + currentZone.substring(3, 5);

        return currentZone;
    }

    /**
     * Futbolcuların pozisyon numarasına göre pozisyon adı döner
     *
     * @param position İçereden gelen pozisyon numarası
     * @return Karşılık gelen pozisyon ismi
     */
    public static String getPositionName(int position, Context context) {
        // Positions outside 1 to 4 return an empty string.
        String positionName = "";
        switch (position) {
            case 1:
                positionName = context.getString(R.string.GoalKeeper);
                break;
            case 2:
                positionName = context.getString(R.string.Deffense);
                break;
            case 3:
                positionName = context.getString(R.string.Middle);
                break;
            case 4:
                positionName = context.getString(R.string.Forward);
                break;
            default:
                break;
        }
        return positionName;
    }

    /**
     * Cihazin android_id degerine uygulama anahtarini ekler.
     *
     * @return Oluşturulan anahtar
     */
    public static String getDeviceKey(Context context) {
        // If ANDROID_ID is null, string concatenation puts "null" in front of the suffix.
        return Settings.Secure.getString(context
                .getContentResolver(), Settings.Secure.ANDROID_ID) + "_APP_SECRET_PLACEHOLDER";
    }

    /**
     * Giriş bilgilerini içeren json isteğini oluşturur.
     *
     * @return Giriş isteğinin gövdesi, hata olursa null
     */
    public static StringEntity buildLoginRequest() {
        StringEntity entity = null;
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("UserName", "USERNAME_PLACEHOLDER");
            jsonParams.put("Password", "PASSWORD_PLACEHOLDER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity = new StringEntity(jsonParams.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
