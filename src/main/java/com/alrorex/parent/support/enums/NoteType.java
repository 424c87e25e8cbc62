package com.alrorex.parent.support.enums;

/**
 * 评论类型
 *
 */
public enum NoteType {
    /**
     * Only names are declared, so the ordinal position of each constant shifts if one is inserted
     * before it.
     */
    Activity,
    Nap,
    Potty,
    Diaper,
    WetPants,
    Meal,
    Bottle,
    Mood,
    Reminder,
    Incident,
    Other,
    Reading,
    Song,
    BOOK_VIDEO, //视频故事
    Sick,
    Vacation,     //休假
    OtherAbsence, //其他缺席
    Normal,       //正常入园
    FoodInfant,
    Notification,
    NULL,
    SYSTEM_MSG,     // 系统消息
    CHILD_REPORT,
    COURSE,         // 课程
    IMPROVE_SCHEME, // 提升计划
    EVENT,
    CHECK_IN, //入园打点
    CHECK_OUT //离园打点
}
