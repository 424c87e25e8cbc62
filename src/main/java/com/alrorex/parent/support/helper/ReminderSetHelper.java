/*
 * Mirrors a parent's reminder and vote-event notes into the device calendar through the
 * CalendarContract provider. The constructor looks for a calendar already created under the fixed
 * account name, deletes it, inserts a fresh one and keeps its row id in the static userId, which
 * becomes the calendar_id of every event. Notes are filtered into EventBean entries held in the
 * static ReminderList, which all instances share. addEvents and the ReminderDBAsyncTask path first
 * delete the old entries' calendar events, then refill the list and insert new events on a
 * background thread. Child, group and school names come from childList, so that list must be
 * filled before addNoteList runs.
 */
package com.alrorex.parent.support.helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.EventBean;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.database.DailyReportByDateDBDao;
import com.alrorex.parent.support.database.ParentChildrenDBDao;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 添加提醒
 */
public class ReminderSetHelper {

    /**
     * Provider URI strings: calendar rows are queried and deleted through calanderURL, and
     * addEvent inserts alarm rows through calanderRemiderURL.
     */
    private static String calanderURL="content://com.android.calendar/calendars";//创建日历的uri
    private final static String TAG = "TAG";
    private static String calanderEventURL="content://com.android.calendar/events";//日历中添加事件的uri
    private static String calanderRemiderURL="content://com.android.calendar/reminders";//提醒时间的uri
    private static String calanderEditURL="Content://com.android.calendar/events";
    /**
     * Account name used by initCalendars as both ACCOUNT_NAME and OWNER_ACCOUNT; addReminder
     * matches on it to find the calendar to replace.
     */
    private static String UserEmail = "reminders@calendar.example";//创建日历的用户名
    private static String UserName="Family Reminder Calendar";//创建日历的用户名
    /**
     * Row id of the app's calendar; "-1" means none is known, which makes deleteReminder skip. It
     * is static, so the value set by the most recently constructed instance is used by all of
     * them.
     */
    private static String userId="";
    /**
     * Static, so entries from earlier instances stay here; each entry's eventId is what
     * deleteEvent later removes from the calendar.
     */
    private static List<EventBean> ReminderList = new ArrayList<>();
    /**
     * Filled in getAllChildEvent; getChildName looks up display, group and school names here.
     */
    private static List<ChildDetailBean> childList = new ArrayList<>();
    /**
     * ReminderList size recorded by ReminderDBAsyncTask's constructor before it clears the list,
     * and passed on to addEventsNew as oldCount.
     */
    private int size = 0;

    private Activity context;


    /**
     * userId is reset before addReminder so an id left by an earlier instance is not deleted;
     * addReminder runs provider queries and inserts on the calling thread.
     */
    public ReminderSetHelper(Activity context){
        this.context = context;
        userId = "-1";
        addReminder();
    }

    /**
     * 设置当前父母家庭内所有日历提醒
     */
    public void getAllChildEvent(List<ChildDetailBean> childList){
        // The field is refilled from the database for the logged-in parent, while the task walks
        // the childList argument; addNoteList looks names up only in the field.
        this.childList.clear();
        this.childList.addAll(ParentChildrenDBDao.getChildren(getParentId()));
        // The task's constructor deletes every stored calendar event and empties ReminderList on
        // this thread; doInBackground then refills the list and onPostExecute inserts the events.
        ReminderDBAsyncTask reminderDBAsyncTask = new ReminderDBAsyncTask(childList);
        reminderDBAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 创建日历账户
     */
    public void initCalendars() {
        // Passing CALLER_IS_SYNCADAPTER together with the account parameters lets the app insert a
        // calendar row, which the provider otherwise accepts only from sync adapters; an insert
        // failure is only printed.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, UserName);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, UserEmail);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.exchange");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, UserName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF738359);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // The calendar takes the device's default zone at the time of creation.
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, UserEmail);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, UserEmail)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.exchange")
                .build();
        try {
            context.getContentResolver().insert(calendarUri, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除日历账户
     * @param userId
     */
    public void deleteReminder(String userId){
        Log.d(TAG, "deleteReminder");
        // The "-1" sentinel means no calendar has been found, so nothing is deleted. The id is
        // concatenated into the selection, so it must be a numeric row id.
        if (!userId.equals("-1")) {
            Uri uri = Uri.parse(calanderURL);
            context.getContentResolver().delete(uri, CalendarContract.Calendars._ID + "=" + userId, null);
        }
    }

    /**
     * 根据event id删除event
     * @param eventID
     */
    public void deleteEvent(long eventID){
        ContentResolver cr = context.getContentResolver();
        ContentValues cvInsert = new ContentValues();

        //delete one row based on its ID
        Uri deleteIuri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        // Deletes the row whose id is appended to Events.CONTENT_URI; an id of -1, which addEvent
        // returns on failure, matches no row and logs 0.
        int deleted = context.getContentResolver().delete(deleteIuri, null, null);
        Log.i(TAG, "Rows deleted: " + deleted);
    }



    public void addReminder() {
        Uri uri;
        try {
            // Scans every calendar row for the fixed account name and deletes the first match, so
            // each construction starts from a new calendar; a null cursor throws into the catch,
            // and the delete is skipped.
            ContentResolver contentResolver = context.getContentResolver();
            uri = Uri.parse(calanderURL);
            Cursor userCursor = contentResolver.query(uri, null, null, null, null);
            if (userCursor.getCount() > 0) {
                while (userCursor.moveToNext()) {
                    if (userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)).equals(UserEmail)) {
                        userId = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                        deleteReminder(userId);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The new calendar is taken to be the last row of an unsorted query. On an empty cursor,
        // moveToLast leaves getString throwing CursorIndexOutOfBoundsException, and userId keeps
        // its earlier value.
        initCalendars();
        Uri uri2 = Uri.parse(calanderURL);
        Cursor userCursor = context.getContentResolver().query(uri2, null, null, null, null);
        if (userCursor != null) {
            userCursor.moveToLast();
            try {
                String userIds = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                userId = userIds;
            } catch (CursorIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void addEvents(List<NoteBean> tempList,final String childId){
        Log.d(TAG, "addEvents");
        // count holds the size before the update and later becomes the net number added. For
        // example, 5 entries, 2 of them this child's, refilled with 4 gives 7 - 5 = 2 and a toast;
        // a net drop leaves count at or below 0, so no toast is shown.
        int count = ReminderList.size();
        if(tempList!=null && tempList.size()>0) {
            // Walks backwards so that remove(i) does not shift entries that have not been visited
            // yet.
            for (int i = ReminderList.size()-1;i>=0;i--){
                if(childId.equals(ReminderList.get(i).getChildId())){
                    deleteEvent(ReminderList.get(i).getEventId());
                    ReminderList.remove(i);
                }
            }
            addNoteList(tempList,childId);
            Log.d(TAG, "ReminderList.size()=" + ReminderList.size() + "count=" + count);
            count = ReminderList.size()-count;
        }
        Log.d(TAG, "addEvents>>ReminderList.size()=" + ReminderList.size());
        // The insertion thread runs outside this method's lock. With a null childId every entry
        // gets a new calendar event; otherwise only that child's entries do.
        new Thread() {
            @Override
            public void run() {
                for(int i=0;i<ReminderList.size();i++) {
                    if(childId == null)
                        ReminderList.get(i).setEventId(addEvent(userId, ReminderList.get(i)));
                    else if(childId.equals(ReminderList.get(i).getChildId()))
                        ReminderList.get(i).setEventId(addEvent(userId, ReminderList.get(i)));
                }
            }
        }.start();

        if(tempList!=null && count > 0) {
            Toast.makeText(context
                    , GlobalApplication.getInstance().getString(R.string.add_reminder_to_calander), Toast.LENGTH_LONG).show();
        }
    }

    public synchronized void addEventsNew(List<EventBean> tempList, int oldCount){
        // oldCount is the size before the task cleared the list, so count is the net change: old 3
        // refilled to 5 gives 2 and a toast, while refilled to 3 gives 0 and no toast. Every entry
        // then gets a new calendar event, and the returned id is stored for the next clear.
        int count = 0;
        Log.d(TAG, "ReminderList.size()=" + ReminderList.size() + "count=" + count);
        count = ReminderList.size()- oldCount;
        Log.d(TAG, "addEvents>>ReminderList.size()=" + ReminderList.size());
        new Thread() {
            @Override
            public void run() {
                for(int i=0;i<ReminderList.size();i++) {
                    ReminderList.get(i).setEventId(addEvent(userId, ReminderList.get(i)));
                }
            }
        }.start();

        if(tempList!=null && count > 0) {
            Toast.makeText(context
                    , GlobalApplication.getInstance().getString(R.string.add_reminder_to_calander), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 添加日历事件
     * @param calId
     * @param bean
     */
    private long addEvent(String calId,EventBean bean){
        // Stays -1 only if the event insert fails; once the id has been parsed, a failure to
        // insert the reminder row still returns that id.
        long eventID = -1;
        String title = "For "+bean.getChildName();
        String body = ""+bean.getEventText();

        ContentValues event = new ContentValues();
        // Title is "For <child> - <text>"; the description appends the group and school names
        // after the text.
        event.put("title",title+" - " +body);
        String eventText = body+"\n--Sent from "+bean.getGroupName()+" , "+bean.getSchoolNmae()+"";
        event.put("description", eventText);

        // 插入帐户
        event.put("calendar_id", calId);
        //自定义事件地址
        event.put(CalendarContract.Events.EVENT_LOCATION, bean.getEventLocation());
        // With a location, the event fills the hour that ends at from_date, so 10:00 gives 09:00
        // to 10:00; without one it runs from from_date to an hour later.
        if(!TextUtils.isEmpty(bean.getEventLocation())){
            //自定义事件时间，若eventLocation含内容，则事件在开始时间前1小时开始
            Calendar mCalendarStart = DateAndTimeUtility.parseDate(bean.getFrom_date(), "yyyy-MM-dd HH:mm:ss.SSS");
            long temp = mCalendarStart.getTime().getTime();
            // 3600000 ms is one hour.
            temp = temp-3600000;
            long start =temp;
            long end = mCalendarStart.getTime().getTime();
            try{
                event.put(CalendarContract.Events.DTSTART,start);
                event.put(CalendarContract.Events.DTEND, end);
                event.put(CalendarContract.Events.HAS_ALARM, 1);
            }catch (Exception e){
                e.printStackTrace();
                Log.e(TAG, "设置提示时间出错" + e.getMessage());
            }
            //获取当前系统时区，设置事件时区为当前系统时区
            String timezone = DateAndTimeUtility.getLocalTimeZone();
            // The provider requires an event time zone for events that are not all-day; here it is
            // the device's zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timezone);


        }else{

            // from_date must match yyyy-MM-dd HH:mm:ss.SSS. add() changes this same Calendar, so
            // start has to be read before it.
            Calendar mCalendar = DateAndTimeUtility.parseDate(bean.getFrom_date(),"yyyy-MM-dd HH:mm:ss.SSS");
            long start = mCalendar.getTime().getTime();
            mCalendar.add(Calendar.HOUR_OF_DAY, 1);
            long end = mCalendar.getTime().getTime();
            try{
                event.put(CalendarContract.Events.DTSTART, start);
                event.put(CalendarContract.Events.DTEND, end);
                event.put(CalendarContract.Events.HAS_ALARM, 1);
            }catch (Exception e){
                e.printStackTrace();
                Log.e(TAG, "设置提示时间出错" + e.getMessage());
            }
            //获取当前系统时区，设置事件时区为当前系统时区
            String timezone = DateAndTimeUtility.getLocalTimeZone();
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timezone);

        }


        Uri newEvent;
        //插入手机日历
        try{
            ContentResolver cr = context.getContentResolver();
            newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            // The new event's row id is the last path segment of the URI the insert returns.
            eventID = Long.parseLong(newEvent.getLastPathSegment());

            //插入提醒时间
            ContentValues values = new ContentValues();
            // The reminder row is linked by event_id and fires 60 minutes before DTSTART;
            // HAS_ALARM, set above, marks the event as having one.
            values.put("event_id",eventID );
            //提前60分钟有提醒
            values.put("minutes", 60);
            cr.insert(Uri.parse(calanderRemiderURL), values);
        }catch (SQLiteException e){
            Log.e(TAG, "添加日历提醒事件ID出错了，错误信息为：" + e.getMessage());
        }catch (Exception e){
            Log.e(TAG, "添加日历提醒事件出错了，错误信息为：" + e.getMessage());
        }
        return eventID;


    }

    public void getReminder() {
        Uri uri = Uri.parse(calanderEventURL);
        ContentResolver contentResolver = context.getContentResolver();
        // Shows the title of the last row of an unfiltered events query as a toast.
        Cursor eventCursor = contentResolver.query(uri, null, null, null, null);
        if (eventCursor.getCount() > 0) {
            eventCursor.moveToLast();
            String title= eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
            eventCursor.getLong(eventCursor.getColumnIndex(""));
            Toast.makeText(context,title,Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 更新事件标题
     * @param eventID
     */
    public void updateReminder(long eventID){

        ContentResolver cr = context.getContentResolver();
        ContentValues cvInsert = new ContentValues();
        //update title

        cvInsert.put(CalendarContract.Events.TITLE, "Kickboxing");
        // Replaces the title of the given event with a fixed string and logs how many rows
        // changed.
        Uri updateIUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        int updated = context.getContentResolver().update(updateIUri, cvInsert, null, null);
        Log.i(TAG, "Rows updated: " + updated);

    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss.SSS string and keeps the first ten digits of its millisecond
     * value, so 1234567890123 becomes 1234567890; an unparsable string returns 0.
     */
    private long getTime(String time)
    {
        long cc_time=0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            Date d = sdf.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            cc_time = Integer.parseInt(str.substring(0, 10));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc_time;
    }

    /**
     * Rebuilds ReminderList for the given children: the constructor records the old size and
     * deletes every stored event on the caller's thread, doInBackground refills the list from each
     * child's stored reports, and onPostExecute passes it to addEventsNew.
     */
    class ReminderDBAsyncTask extends AsyncTask<String, Integer, List<EventBean>> {
        private List<ChildDetailBean> childList;

        public ReminderDBAsyncTask(List<ChildDetailBean> childList){
            this.childList = childList;
            // Read before the loop empties the list, so addEventsNew has a size to compare
            // against.
            size = ReminderList.size();
            Log.d(TAG,"ReminderDBAsyncTask");
            if (ReminderList.size() > 0 ) {
                for (int j = ReminderList.size()-1;j>=0;j--){
                    deleteEvent(ReminderList.get(j).getEventId());
                    ReminderList.remove(j);
                }
            }
        }

        @Override
        protected void onPostExecute(List<EventBean>noteBeans) {
            addEventsNew(noteBeans, size);
        }

        @Override
        protected List<EventBean> doInBackground(String... params) {
            Log.d(TAG,"doInBackground");
            List<NoteBean> reportList = new ArrayList<NoteBean>();
            Log.d(TAG,"childList.size()="+childList.size());
            for (int i = 0; i < childList.size(); i++) {
                // The list is reused for each child, so it is cleared before each load.
                reportList.clear();
                reportList.addAll(DailyReportByDateDBDao.getAllReportForId(childList.get(i).getId()));
                addNoteList(reportList, childList.get(i).getId());
            }
            // Returns the shared static list itself, so addEventsNew's count and insert loop work
            // on the same entries.
            return  ReminderList;
        }
    }

    private List<String> getChildName(String childId){
        // Returns the display, group and school names, in that order, for the first matching
        // child, or null when none matches; addNoteList reads indexes 0 to 2 in this order.
        List<String> childName = new ArrayList<String>();
        for(ChildDetailBean childBean:childList){
            if(childId.equals(childBean.getId())){
                childName.add( childBean.getDisplay_name());
                childName.add(childBean.getGroupName());
                childName.add(childBean.getSchoolName());
                Log.d(TAG,"childName="+ childName.toString());
                return childName;
            }
        }
        return null;
    }

    private synchronized void addNoteList(List<NoteBean> noteBeanList, String childId){
        try {
            List<String> childName = new ArrayList<String>();
            Log.d(TAG, "childId=" + childId);
            // A null from getChildName makes addAll throw; the catch below takes it, and no notes
            // are added for that child.
            childName.addAll(getChildName(childId));
            Log.d(TAG, "获取到的childName=" + childName.toString());
            for (NoteBean note : noteBeanList) {
                // Keeps Reminder notes and vote EVENT notes only; EVENT notes also take their
                // text, location and start from the note, and are skipped when their status is
                // "Ended" in any letter case.
                if (NoteType.Reminder.equals(note.getType()) || (NoteType.EVENT.equals(note.getType()) && note.isVote())) {
                    EventBean event = new EventBean(note, context);
                    event.setChildId(childId);
                    Log.d(TAG,"childName=" + childName.get(0));
                    event.setChildName(childName.get(0));
                    event.setGroupName(childName.get(1));
                    event.setSchoolNmae(childName.get(2));
                    if(NoteType.EVENT.equals(note.getType())){
                        event.setEventText(note.getTitle());
                        event.setEventLocation(note.getLocation());
                        event.setFrom_date(note.getFrom_date());
                        if(!TextUtils.isEmpty(note.getStatue()) && note.getStatue().equalsIgnoreCase("Ended"))
                            continue;
                    }
                    ReminderList.add(event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "ReminderList.size()=" + ReminderList.size());
    }

    private String getParentId() {
        return GlobalApplication.getInstance().getAccountBean().getUser_id();
    }

    /**
     * 去除事件重复项
     */
    private void removeReminderListDuplicates(){
        // Keeps the first of any entries that share both child id and note id, compared without
        // case; j runs downward so removals do not skip entries.
        for(int i = 0; i < ReminderList.size(); i++){
            for(int j = ReminderList.size()-1; j > i; j--){
                if(ReminderList.get(i).getChildId().equalsIgnoreCase(ReminderList.get(j).getChildId())) {
                    if (ReminderList.get(i).getNoteId().equalsIgnoreCase(ReminderList.get(j).getNoteId())) {
                        ReminderList.remove(j);
                    }
                }
            }
        }
    }
}
