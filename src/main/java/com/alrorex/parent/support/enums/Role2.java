package com.alrorex.parent.support.enums;

/**
 * Role of a chat group member; value is the sort rank, staff before parents.
 */
public enum Role2 {
    AGENCY_OWNER(1),
    AGENCY_ADMIN(2),
    SITE_ADMIN(3),
    COLLABORATOR(4),
    PARENT(5),
    NON(6);

    private final int value;

    Role2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
