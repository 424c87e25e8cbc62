/*
 * Describes one attachment of a note: server id, public and snapshot URLs, a local id, pixel width
 * and height, file type, name and size, creation time and attachment type. It moves between
 * components as a Parcel, whose write and read sides list the eleven fields in the same order.
 * clone makes a new bean that copies only some of these fields.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.support.interfaces.Clone;

/**
 * 类描述：笔记附件对象
 */
public class NoteAnnexBean implements Parcelable, Clone<NoteAnnexBean> {

    private String id;
    private String public_url;
    private String snapshot_url;
    private String local_id;                //本地id
    private int width;                      //宽度
    private int height;                     //高度
    private String fileType;                //"JPEG"
    private String createAtUtc;             //创建时间戳
    private String fileName;                //"IMG_2793.jpg"
    private int size;                       //文件尺寸

    private String annexType;               //附件类型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublic_url() {
        return public_url;
    }

    public void setPublic_url(String public_url) {
        this.public_url = public_url;
    }

    public String getSnapshot_url() {
        return snapshot_url;
    }

    public void setSnapshot_url(String snapshot_url) {
        this.snapshot_url = snapshot_url;
    }


    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getCreateAtUtc() {
        return createAtUtc;
    }

    public void setCreateAtUtc(String createAtUtc) {
        this.createAtUtc = createAtUtc;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAnnexType() {
        return annexType;
    }

    public void setAnnexType(String annexType) {
        this.annexType = annexType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay identical to the Parcel constructor. Ints and strings are
        // interleaved, so a swap misreads every field after it.
        dest.writeString(this.id);
        dest.writeString(this.public_url);
        dest.writeString(this.snapshot_url);
        dest.writeString(this.local_id);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.fileType);
        dest.writeString(this.createAtUtc);
        dest.writeString(this.fileName);
        dest.writeInt(this.size);
        dest.writeString(this.annexType);
    }

    public NoteAnnexBean() {
    }

    protected NoteAnnexBean(Parcel in) {
        this.id = in.readString();
        this.public_url = in.readString();
        this.snapshot_url = in.readString();
        this.local_id = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.fileType = in.readString();
        this.createAtUtc = in.readString();
        this.fileName = in.readString();
        this.size = in.readInt();
        this.annexType = in.readString();
    }

    public static final Parcelable.Creator<NoteAnnexBean> CREATOR = new Parcelable.Creator<NoteAnnexBean>() {
        @Override
        public NoteAnnexBean createFromParcel(Parcel source) {
            return new NoteAnnexBean(source);
        }

        @Override
        public NoteAnnexBean[] newArray(int size) {
            return new NoteAnnexBean[size];
        }
    };

    @Override
    public NoteAnnexBean clone() {
        // Builds a new bean through setters rather than Object.clone. Only id, annexType,
        // fileName, public_url, fileType and size are copied. In the copy, snapshot_url, local_id
        // and createAtUtc stay null, and width and height stay 0.
        NoteAnnexBean annexBean = new NoteAnnexBean();
        annexBean.setId(this.id);
        annexBean.setAnnexType(this.annexType);
        annexBean.setFileName(this.fileName);
        annexBean.setPublic_url(this.public_url);
        annexBean.setFileType(this.fileType);
        annexBean.setSize(this.size);
        return annexBean;
    }
}
