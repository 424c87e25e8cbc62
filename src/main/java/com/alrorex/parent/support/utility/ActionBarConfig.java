package com.alrorex.parent.support.utility;

/**
 * One ActionBar preset: title (resource or text), icon, which parts show and an optional custom
 * view. -1 means "no resource".
 */
public class ActionBarConfig {
    private int titleResId = -1;
    private String title;
    private int iconResId = -1;
    private int customViewResId = -1;
    private boolean displayHomeAsUpEnabled;
    private boolean displayShowHomeEnabled;
    private boolean homeButtonEnabled;
    private boolean displayShowTitleEnabled;
    private boolean displayShowCustomEnabled;

    public ActionBarConfig(int titleResId, int iconResId, boolean displayHomeAsUpEnabled, boolean displayShowTitleEnabled) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
        this.homeButtonEnabled = true;
        this.displayShowHomeEnabled = true;
        this.displayShowTitleEnabled = displayShowTitleEnabled;
    }

    public ActionBarConfig(String title, int iconResId, boolean displayHomeAsUpEnabled, boolean displayShowTitleEnabled) {
        this(-1, iconResId, displayHomeAsUpEnabled, displayShowTitleEnabled);
        this.title = title;
    }

    public ActionBarConfig(int iconResId, int titleResId, boolean displayHomeAsUpEnabled, boolean displayShowTitleEnabled,
                           boolean displayShowCustomEnabled, int customViewResId) {
        this(titleResId, iconResId, displayHomeAsUpEnabled, displayShowTitleEnabled);
        this.displayShowCustomEnabled = displayShowCustomEnabled;
        this.customViewResId = customViewResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getCustomViewResId() {
        return customViewResId;
    }

    public boolean isDisplayHomeAsUpEnabled() {
        return displayHomeAsUpEnabled;
    }

    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
    }

    public boolean isDisplayShowHomeEnabled() {
        return displayShowHomeEnabled;
    }

    public boolean isHomeButtonEnabled() {
        return homeButtonEnabled;
    }

    public boolean isDisplayShowTitleEnabled() {
        return displayShowTitleEnabled;
    }

    public void setDisplayShowTitleEnabled(boolean displayShowTitleEnabled) {
        this.displayShowTitleEnabled = displayShowTitleEnabled;
    }

    public boolean isDisplayShowCustomEnabled() {
        return displayShowCustomEnabled;
    }
}
