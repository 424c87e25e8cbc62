package com.alrorex.parent.bean;

import java.util.List;

/**
 * Translations, in the order of the texts sent.
 */
public class TranslateInfo {
    private List<String> translations;

    public List<String> getTranslations() {
        return translations;
    }
}
