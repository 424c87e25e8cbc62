package com.alrorex.parent.bean;

/**
 * A child's assessment report shown as a web page.
 */
public class HtmlBean {
    private String url;
    private ChildBean child;

    public String getUrl() {
        return url;
    }

    public ChildBean getChild() {
        return child;
    }

    public static class ChildBean {
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }
    }
}
