package com.alrorex.parent.bean.relationship;

/**
 * Request that sets the parent's relationship to the children.
 */
public class PutRelationshipBody {
    private String parentId;
    private String relationship;
    private String childId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
}
