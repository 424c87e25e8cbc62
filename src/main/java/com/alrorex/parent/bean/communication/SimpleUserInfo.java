/*
 * Holds a chat user's id, names, avatar and role flags, and defines how such users are compared
 * and ordered. Equality and hashing ignore the case of the id. Sorting first uses a role derived
 * from the flags, checked in a fixed order, and then the display name.
 */
package com.alrorex.parent.bean.communication;

import android.text.TextUtils;

import java.util.Locale;

import com.alrorex.parent.support.enums.Role2;

public class SimpleUserInfo implements Comparable {
    private String id;
    private String displayName;
    private String firstName;
    private String lastName;
    private String avatarMediaUrl;
    private boolean parent;
    private String update_time;
    private boolean agencyOwner;
    private boolean siteAdmin;
    private boolean agencyAdmin;
    private boolean teacher;

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFirstName() {
        // Null and empty both become "", so the name join below never prints "null".
        return TextUtils.isEmpty(firstName) ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return TextUtils.isEmpty(lastName) ? "" : lastName;
    }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A non-empty displayName wins; otherwise first and last are joined with a space, so first
     * "Ann" with no last name gives "Ann " with a trailing space, and both empty give "".
     */
    public String getName() {
        return !TextUtils.isEmpty(displayName) ? displayName
                : TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) ? "" : getFirstName() + " " + getLastName();
    }

    public void setName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatarMediaUrl() {
        return avatarMediaUrl;
    }

    public void setAvatarMediaUrl(String avatarMediaUrl) {
        this.avatarMediaUrl = avatarMediaUrl;
    }

    public boolean isAgencyOwner() {
        return agencyOwner;
    }

    public void setAgencyOwner(boolean agencyOwner) {
        this.agencyOwner = agencyOwner;
    }

    public boolean isSiteAdmin() {
        return siteAdmin;
    }

    public void setSiteAdmin(boolean siteAdmin) {
        this.siteAdmin = siteAdmin;
    }

    public boolean isAgencyAdmin() {
        return agencyAdmin;
    }

    public void setAgencyAdmin(boolean agencyAdmin) {
        this.agencyAdmin = agencyAdmin;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    @Override
    public boolean equals(Object o) {
        // Ids are compared ignoring case. id must be non-null for SimpleUserInfo arguments.
        // hashCode is overridden to match this.
        return o instanceof SimpleUserInfo ? this.id.equalsIgnoreCase(((SimpleUserInfo) o).getId()) : super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folding through upper then lower case maps ids that differ only in letter case to one
        // string, e.g. "AbC" and "aBc" both hash as "abc"; Locale.ROOT avoids locale rules such as
        // the Turkish dotless i.
        return id == null ? 0 : id.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
    }

    /**
     * The first true flag wins in this order, so a user flagged both teacher and site admin is
     * COLLABORATOR; no flag gives NON.
     */
    private Role2 getRole2() {
        Role2 role2 = Role2.NON;
        if (parent) {
            role2 = Role2.PARENT;
        } else if (teacher) {
            role2 = Role2.COLLABORATOR;
        } else if (siteAdmin) {
            role2 = Role2.SITE_ADMIN;
        } else if (agencyAdmin) {
            role2 = Role2.AGENCY_ADMIN;
        } else if (agencyOwner) {
            role2 = Role2.AGENCY_OWNER;
        }
        return role2;
    }
    @Override
    public int compareTo(Object o) {
        if (o instanceof SimpleUserInfo) {

            // Orders by the Role2 values' difference first and, on equal roles, by getName with
            // case-sensitive String.compareTo.
            return getRole2().getValue() == ((SimpleUserInfo) o).getRole2().getValue() ?
                    this.getName().compareTo(((SimpleUserInfo) o).getName()) : getRole2().getValue() - ((SimpleUserInfo) o).getRole2().getValue();
        } else {
            return -1;//比较错误一定要放到最后
        }
    }
}
