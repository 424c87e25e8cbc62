package com.alrorex.parent.bean.relationship;

/**
 * One relationship choice in a picker; the picker shows toString().
 */
public class SelectRelationshipBean {
    private String relationship;

    public SelectRelationshipBean(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationship() {
        return relationship;
    }

    @Override
    public String toString() {
        return relationship;
    }
}
