package com.alrorex.parent.bean.inKindNew;

/**
 * Reply to adding or updating in-kind reports; no caller reads its content.
 */
public class AddInKindResponseBean {
}
