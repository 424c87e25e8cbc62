package com.alrorex.parent.support.enums;

/**
 * Account role from the login response, matched on the lower-cased role string. Only parent may
 * use this app.
 */
public enum Role {
    owner,
    admin,
    site_admin,
    collaborator,
    parent
}
