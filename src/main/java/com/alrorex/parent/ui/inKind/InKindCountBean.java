package com.alrorex.parent.ui.inKind;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Number of in-kind entries of one type (Reading, Singing, ...) kept in the local database.
 */
@Entity
public class InKindCountBean {
    @Id(autoincrement = true)
    private Long id;
    private String type;
    private int count;

    public InKindCountBean(Long id, String type, int count) {
        this.id = id;
        this.type = type;
        this.count = count;
    }

    public InKindCountBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
