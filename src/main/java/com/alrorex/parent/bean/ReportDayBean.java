/*
 * Parcelable that pairs one ReportBean with its list of NoteBean entries. The report is written
 * first and the typed note list second, and they are read back in that same order.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReportDayBean implements Parcelable{
    private ReportBean report;
    /**
     * Starts as an empty list so the Parcel constructor can read notes straight into it.
     */
    private ArrayList<NoteBean> notes = new ArrayList<>();

    public ReportDayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.report, 0);
        dest.writeTypedList(this.notes);
    }


    /**
     * Must read in writeToParcel's order; readTypedList fills the existing notes list instead of
     * replacing it.
     */
    private ReportDayBean(Parcel in) {
        this.report = in.readParcelable(ReportBean.class.getClassLoader());
        in.readTypedList(notes, NoteBean.CREATOR);
    }

    public static Creator<ReportDayBean> CREATOR = new Creator<ReportDayBean>() {
        @Override
        public ReportDayBean createFromParcel(Parcel source) {
            return new ReportDayBean(source);
        }

        @Override
        public ReportDayBean[] newArray(int size) {
            return new ReportDayBean[size];
        }
    };

    public ReportBean getReport() {
        return report;
    }

    public ArrayList<NoteBean> getNotes() {
        // Rebuilds an empty list if notes became null, so callers never receive null.
        if (notes == null) {
            notes = new ArrayList<>();
        }
        return notes;
    }
}
