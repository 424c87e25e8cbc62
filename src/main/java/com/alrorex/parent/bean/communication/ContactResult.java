/*
 * Carries a contact lookup result across a Parcel: children with parents, children without
 * parents, and a flag for not being in a chat group. getGroups derives the distinct chat group ids
 * from the children with parents. Only the two lists and the flag are parcelled; the group set is
 * rebuilt on demand.
 */
package com.alrorex.parent.bean.communication;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.bean.inviteparent.ContactChildBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactResult implements Parcelable {

    private List<ContactChildBean> childHasParents;
    private List<ContactChildBean> childNoParents;
    private boolean notInChatGroup;

    /**
     * Creates and stores an empty list when null, so later additions to the returned list are kept
     * in the bean.
     */
    public List<ContactChildBean> getChildHasParents() {
        if (childHasParents == null) {
            childHasParents = new ArrayList<>();
        }
        return childHasParents;
    }

    public void setChildHasParents(final List<ContactChildBean> childHasParents) {
        this.childHasParents = childHasParents;
    }

    public List<ContactChildBean> getChildNoParents() {
        if (childNoParents == null) {
            childNoParents = new ArrayList<>();
        }
        return childNoParents;
    }

    public void setChildNoParents(final List<ContactChildBean> childNoParents) {
        this.childNoParents = childNoParents;
    }

    public boolean isNotInChatGroup() {
        return notInChatGroup;
    }

    public void setNotInChatGroup(final boolean notInChatGroup) {
        this.notInChatGroup = notInChatGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them: two lists, then the flag byte.
        dest.writeTypedList(this.childHasParents);
        dest.writeTypedList(this.childNoParents);
        dest.writeByte(this.notInChatGroup ? (byte) 1 : (byte) 0);
    }

    public ContactResult() {
        // Only this constructor fills groupsSet; the Parcel constructor leaves it null, which is
        // harmless because getGroups replaces it on every call.
        groupsSet = new HashSet<>();
    }

    protected ContactResult(Parcel in) {
        this.childHasParents = in.createTypedArrayList(ContactChildBean.CREATOR);
        this.childNoParents = in.createTypedArrayList(ContactChildBean.CREATOR);
        this.notInChatGroup = in.readByte() != 0;
    }

    public static final Creator<ContactResult> CREATOR = new Creator<ContactResult>() {
        @Override
        public ContactResult createFromParcel(Parcel source) {
            return new ContactResult(source);
        }

        @Override
        public ContactResult[] newArray(int size) {
            return new ContactResult[size];
        }
    };


    /**
     * Holds just the result of the last getGroups call and is not parcelled.
     */
    private Set<String> groupsSet;

    /**
     * Rebuilds the set of distinct chat group ids from childHasParents on every call. With no
     * children it returns an empty set.
     */
    public Set<String> getGroups() {
        if (childHasParents != null && childHasParents.size() > 0) {
            groupsSet = new HashSet<>();
            // Duplicates collapse: three children in groups A, A and B give the set {A, B}; a null
            // group id would be stored as a null element.
            for (ContactChildBean contactChildBeans : childHasParents) {
                groupsSet.add(contactChildBeans.getChatGroupId());
            }
            return groupsSet;
        } else {
            groupsSet = new HashSet<>();
            return groupsSet;
        }
    }


}
