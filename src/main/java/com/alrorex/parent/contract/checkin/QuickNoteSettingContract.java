package com.alrorex.parent.contract.checkin;

import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;
import com.alrorex.parent.framework.contract.MultistateContract;
import okhttp3.RequestBody;

/**
 * The parent's quick-note templates: list, add, delete.
 */
public interface QuickNoteSettingContract {

    interface View extends MultistateContract.View {

        void getQuickNoteTemplateSuccess(CheckInTemplateListBean checkInTemplateListBean);

        void addQuickNoteTemplateSuccess(CalendarDateBean calendarDateBean);

        void deleteQuickNoteTemplateSuccess(CalendarDateBean calendarDateBean);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getQuickNoteTemplate(String type);

        void addQuickNoteTemplate(RequestBody jsonBody);

        void deleteQuickNoteTemplate(String id);
    }
}
