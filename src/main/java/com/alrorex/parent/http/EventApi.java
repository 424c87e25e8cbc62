/*
 * Declares Retrofit endpoints for event reminders, the check-in switch, red-dot status, scan-open
 * status and form-fill reminders, each returning an RxJava Observable of the parsed response body.
 */
package com.alrorex.parent.http;

import com.alrorex.parent.api.body.EventOpenCenterID;
import com.alrorex.parent.api.body.EventRedDotBody;
import com.alrorex.parent.bean.StatusBean;
import com.alrorex.parent.bean.checkin.CheckInSwitchBean;
import com.alrorex.parent.bean.event.EventNotifyBean;
import com.alrorex.parent.bean.event.EventRedDotBean;
import com.alrorex.parent.bean.event.SetEventReadedBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EventApi {

    /**
     * @function 活动提醒
     */
    @GET("events/remind")
    Observable<EventNotifyBean> getEventNotify(@Query("childId") String childId);

    @GET("events/notify")
    Observable<CheckInSwitchBean> getCheckInOpen();

    /**
     * @function 动态提醒
     */
    @POST("events/notify/parent")
    Observable<EventRedDotBean> getEventRedDotStatue(@Body EventRedDotBody body);

    @POST("events/scanOpen")
    Observable<EventOpenCenterID> getEventsScanOpenStatus(@Body EventOpenCenterID id);

    @GET("attendances/showFormFillRemind")
    Observable<StatusBean> showFormFillRemind();

    @POST("attendances/snoozeFormFillRemind")
    Observable<StatusBean> snoozeFormFillRemind();

    @PUT
    Observable<SetEventReadedBean> setEventReaded(@Url String path);
}
