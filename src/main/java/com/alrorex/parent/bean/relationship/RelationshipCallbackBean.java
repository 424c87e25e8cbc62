/*
 * Models a server reply listing relationship entries and turns such a list into app-wide state.
 * That state is an id-to-relationship map held by GlobalApplication, the first entry's
 * relationship saved through UserDataSPHelper, and a "BroadcastRelationship" intent announcing the
 * change.
 */
package com.alrorex.parent.bean.relationship;

import android.content.Intent;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationshipCallbackBean {

    private Object lang;
    private List<RelationshipsBean> relationships;

    public Object getLang() {
        return lang;
    }

    public void setLang(Object lang) {
        this.lang = lang;
    }

    public List<RelationshipsBean> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<RelationshipsBean> relationships) {
        this.relationships = relationships;
    }

    /**
     * One relationship entry with an id, a relationship, a display name and a separate
     * relationships string.
     */
    public static class RelationshipsBean {

        private String relationship;
        private String id;
        private String display_name;
        private String relationships;

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRelationships() {
            return relationships;
        }

        public void setRelationships(String relationships) {
            this.relationships = relationships;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }
    }

    /**
     * Later entries win on duplicate ids: [{id "a", "Mother"}, {id "a", "Aunt"}] saves "Mother" as
     * the children relation but maps "a" to "Aunt". An empty list skips the saved relation yet
     * still publishes an empty map and broadcasts.
     */
    public static void createRelationshipMap(List<RelationshipsBean> tempList) {
        Map<String, String> relationshipMap = new HashMap<>();
        if (tempList.size() > 0) {
            UserDataSPHelper.setChildrenRelation(tempList.get(0).getRelationship());
        }
        for (int i = 0; i < tempList.size(); i++) {
            relationshipMap.put(tempList.get(i).getId(), tempList.get(i).getRelationship());
        }
        GlobalApplication.getInstance().setRelationshipMap(relationshipMap);
        // Sent only after the map is set, so receivers read the new map.
        GlobalApplication.getInstance().getApplicationContext().sendBroadcast(new Intent("BroadcastRelationship"));
    }
}
