package com.alrorex.parent.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Sample entity of the local database: an id and a name.
 */
@Entity
public class DemoInfo {
    @Id(autoincrement = true)
    private Long id;
    private String name;

    public DemoInfo(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public DemoInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
