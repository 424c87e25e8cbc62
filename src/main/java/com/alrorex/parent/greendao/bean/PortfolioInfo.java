package com.alrorex.parent.greendao.bean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * A moment (portfolio entry) saved on the device before upload: text, media files, children and
 * whether it is shared with educators.
 */
@Entity
public class PortfolioInfo {
    @Id(autoincrement = true)
    private Long id;
    private String content;
    @Convert(converter = FileConverter.class, columnType = String.class)
    private List<String> files;
    @Convert(converter = FileConverter.class, columnType = String.class)
    private List<String> children;
    private String createTiem;
    private String userId;
    private boolean share;
    private boolean submitSuccess;

    public PortfolioInfo(Long id, String content, List<String> files, List<String> children,
            String createTiem, String userId, boolean share, boolean submitSuccess) {
        this.id = id;
        this.content = content;
        this.files = files;
        this.children = children;
        this.createTiem = createTiem;
        this.userId = userId;
        this.share = share;
        this.submitSuccess = submitSuccess;
    }

    public PortfolioInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    public String getCreateTiem() {
        return createTiem;
    }

    public void setCreateTiem(String createTiem) {
        this.createTiem = createTiem;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public boolean getSubmitSuccess() {
        return submitSuccess;
    }

    public void setSubmitSuccess(boolean submitSuccess) {
        this.submitSuccess = submitSuccess;
    }
}
