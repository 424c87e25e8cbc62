package com.alrorex.parent.bean.inviteparent;

import com.alrorex.parent.bean.ChildDetailBean;

/**
 * One enrollment of the parent's children: the same record the enrollments list gives as
 * ChildDetailBean.
 */
public class EnrollmentBean extends ChildDetailBean {
}
