package com.alrorex.parent.bean.inviteparent;

import com.alrorex.parent.bean.relationship.RelationshipBean;

/**
 * The relationships a parent can choose: the same reply of users/relationship as RelationshipBean.
 */
public class RelationShip extends RelationshipBean {
}
