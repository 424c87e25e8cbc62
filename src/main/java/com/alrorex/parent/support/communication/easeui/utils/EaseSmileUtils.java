package com.alrorex.parent.support.communication.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

/**
 * Text of the chat bubbles: typed smileys such as ":)" become emoji (the emoji menu offers the
 * same faces), and web links, e-mail addresses and phone numbers become tappable.
 */
public class EaseSmileUtils {
    /** Pairs of a typed smiley and its emoji. */
    public static final String[][] EMOTICONS = {
            {":)", "\uD83D\uDE42"}, {":D", "\uD83D\uDE00"}, {";)", "\uD83D\uDE09"}, {":(", "\uD83D\uDE41"},
            {":'(", "\uD83D\uDE22"}, {":P", "\uD83D\uDE1B"}, {":O", "\uD83D\uDE2E"}, {":*", "\uD83D\uDE18"},
            {"<3", "\u2764\uFE0F"}, {"(y)", "\uD83D\uDC4D"}, {"(n)", "\uD83D\uDC4E"}, {"(clap)", "\uD83D\uDC4F"},
            {"(sun)", "\u2600\uFE0F"}, {"(star)", "\u2B50"}, {"(gift)", "\uD83C\uDF81"}, {"(cake)", "\uD83C\uDF82"},
            {"(rose)", "\uD83C\uDF39"}, {"(ok)", "\uD83D\uDC4C"}, {"(pray)", "\uD83D\uDE4F"}, {"(lol)", "\uD83D\uDE02"}};

    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableStringBuilder smiled = new SpannableStringBuilder(text == null ? "" : text);
        for (String[] emoticon : EMOTICONS) {
            for (int at = indexOf(smiled, emoticon[0], 0); at >= 0; at = indexOf(smiled, emoticon[0], at + emoticon[1].length())) {
                smiled.replace(at, at + emoticon[0].length(), emoticon[1]);
            }
        }
        Linkify.addLinks(smiled, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        return smiled;
    }

    private static int indexOf(CharSequence text, String part, int from) {
        return text.toString().indexOf(part, from);
    }
}
