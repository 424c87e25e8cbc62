package com.alrorex.parent.bean.login;

import com.alrorex.parent.bean.LanguageBean;

import java.util.List;

/**
 * The languages offered at first login.
 */
public class LanguageSelect {
    private long timeStamp;
    private List<LanguageListBean> languageList;

    public List<LanguageListBean> getLanguageList() {
        return languageList;
    }

    public static class LanguageListBean extends LanguageBean {
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
