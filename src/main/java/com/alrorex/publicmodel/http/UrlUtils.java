/*
 * Joins its arguments with commas, so ("a", "b", "c") gives "a,b,c"; with no arguments, form[-1]
 * throws ArrayIndexOutOfBoundsException.
 */
package com.alrorex.publicmodel.http;

public class UrlUtils {

    public static String mergeParameter(String... form) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < form.length - 1; i++) {

            builder.append(form[i]).append(",");

        }
        builder.append(form[form.length - 1]);
        return builder.toString();

    }
}
