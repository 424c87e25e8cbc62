/*
 * Formats user-visible strings from string resources, using java.text.MessageFormat ({0}-style) in
 * msgChoiceFormat and String.format (%-style) everywhere else.
 */
package com.alrorex.parent.support.utility;

import android.content.Context;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;

import java.text.MessageFormat;

public class FormatUtil {

    /**
     * Any failure, such as a missing resource or a malformed pattern, is swallowed and yields an
     * empty string instead of an exception.
     */
    public static String msgChoiceFormat(int stringId, Object[] obj) {
        String s = "";
        try {
            MessageFormat mf = new MessageFormat(getString(stringId));
            s = mf.format(obj);
        } catch (Exception e) {

        }
        return s;
    }

    public static String msgChoiceFormat(String string, Object[] obj) {
        String s = "";
        try {
            MessageFormat mf = new MessageFormat(string);
            s = mf.format(obj);
        } catch (Exception e) {

        }
        return s;
    }

    /**
     * Both arrays need at least three elements. They are passed as index 1, 2, then 0, so {a, b,
     * c} and {d, e, f} fill the pattern in the order b, c, a, e, f, d.
     */
    public static String getVacationPayLoad(int[] from_date, int[] to_date) {
        return String.format(
                GlobalApplication.getInstance().getString(
                        R.string.format_contentParser_vacation),
                from_date[1], from_date[2], from_date[0], to_date[1],
                to_date[2], to_date[0]);
    }

    /**
     * Resolves the pattern through the given context instead of the application instance that the
     * other methods use.
     */
    public static String getSick(Context context, String payLoad) {
        return String.format(
                context.getResources().getString(R.string.format_cParser_sick),
                payLoad);
    }

    public static String format(int patternResId, Object... args) {
        return String.format(GlobalApplication.getInstance()
                .getApplicationContext().getResources()
                .getString(patternResId), args);
    }
    public static String format(String content, Object... args) {
        return String.format(content, args);
    }
    public static String getString(int stringId) {
        return GlobalApplication.getInstance().getApplicationContext()
                .getResources().getString(stringId);
    }
}
