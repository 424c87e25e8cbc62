package com.alrorex.parent.bean.inviteparent;

import java.util.List;

/**
 * Children bound to the parent, not bound, and found by phone number.
 */
public class ChangeChildrenBean {
    private List<BindChildrenBean> bindChildren;
    private List<UnBindChildrenBean> unBindChildren;
    private List<ContactChildBean> contactChildren;

    public List<BindChildrenBean> getBindChildren() {
        return bindChildren;
    }

    public List<UnBindChildrenBean> getUnBindChildren() {
        return unBindChildren;
    }

    public List<ContactChildBean> getContactChildren() {
        return contactChildren;
    }

    public static class BindChildrenBean {
        private String id;
        private String name;
        private String childAvatarUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChildAvatarUrl() {
            return childAvatarUrl;
        }
    }

    public static class UnBindChildrenBean {
        private String id;
        private String name;
        private String childAvatarUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChildAvatarUrl() {
            return childAvatarUrl;
        }
    }
}
