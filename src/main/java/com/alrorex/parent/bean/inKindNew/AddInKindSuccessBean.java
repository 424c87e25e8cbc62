package com.alrorex.parent.bean.inKindNew;

import java.util.List;

/**
 * Reply after in-kind reports are submitted: child, thanks text, totals and the weekly goal.
 */
public class AddInKindSuccessBean {
    private String avatar;
    private String name;
    private String msg;
    private String number;
    private String remind;
    private boolean weekGoalComplete;
    private List<DataBean> data;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber() {
        return number;
    }

    public String getRemind() {
        return remind;
    }

    public boolean isWeekGoalComplete() {
        return weekGoalComplete;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
