/*
 * Holds the integer codes that screens pass back and forth to match a launched screen with the
 * result it returns. Each constant is a plain int value; values run from 100 to 209 with a few
 * gaps, for example 150, 195 and 205, and none of them appears twice. The source order is not
 * numeric: 179 is at the top, and 185 and 186 come before 180. Constants are matched only by
 * number, so a new code should take an unused value to avoid being confused with an existing one.
 */
package com.alrorex.parent.support.communication;

/**
 * Only static constants are declared here and no instance is needed; members are read as
 * RequestOrResultCodeConstant.NAME.
 */
public class RequestOrResultCodeConstant {
    
    /**
     * This value, 179, lies numerically between PROGROM_PERIOD at 178 and PICTURE_PREVIEW_CODE at
     * 180, even though it is declared first.
     */
    public static int REQUEST_CODE_BATCH_NOTIFICATION = 179;
    /** 拍照 */
    public static final int REQUESTCODE_TAKEPHOTO = 100;
    /**
     * 101 directly follows REQUESTCODE_TAKEPHOTO at 100; the name is used as it stands.
     */
    public static final int REQUESTCODE_TAKEVOID = 101;
    /** copy to */
    public static final int RESULTCODE_COPYTO = 102;
    /** 添加activity */
    public static final int REQUSETCODE_ADDACTIVITY = 103;
    /** 编辑activity */
    public static final int REQUSETCODE_UPDATEACTIVITY = 104;
    /** 添加activity 成功后 */
    public static final int RESULTCODE_ADDACTIVITY = 105;
    /** 编辑activity 成功后 */
    public static final int RESULTCODE_EDITACTIVITY = 106;
    /** 裁剪照片 */
    public static final int REQUESTCODE_CROP = 107;
    /** 拍照 */
    public static final int REQUESTCODE_CAMERA = 108;
    /** 选择一张照片调用系统图库 */
    public static final int REQUESTCODE_GALLERY = 109;
    /** allergy 页面 */
    public static final int REQUSETCODE_ALLERGY = 110;
    /** contact页面 */
    public static final int REQUSETCODE_CONTACT = 111;
    /** add or edit contact 页面 */
    public static final int RESULTCODE_ADDOREDIT_CONTACT = 112;
    /** add or edit allergy 页面 */
    public static final int RESULTCODE_ADDOREDIT_ALLERGY = 113;
    /** add contact */
    public static final int REQUESTCODE_ADDCONTACT = 114;
    /** add allergy */
    public static final int REQUESTCODE_ADDALLERGY = 115;
    /** add contact */
    public static final int RESULTCODE_ADDCONTACT = 116;
    /** health goback */
    public static final int RESULTCODE_ADDHEALTH = 117;
    /** edit contact */
    public static final int REQUESTCODE_EDITCONTACT = 118;
    /** edit allergy */
    public static final int REQUESTCODE_EDITALLERGY = 119;
    /** edit contact 成功后 */
    public static final int RESULTCODE_EDITCONTACT = 120;
    /**
     * 121 sits between RESULTCODE_EDITCONTACT at 120 and REQUESTCODE_EDITCHILD at 122 and has no
     * comment of its own.
     */
    public static final int RESULTCODE_EDITHEALTH = 121;
    /** 编辑孩子 */
    public static final int REQUESTCODE_EDITCHILD = 122;
    /** 编辑孩子成功后 */
    public static final int RESULTCODE_EDITCHILD = 123;
    /** copy to */
    public static final int REQUESTCODE_COPYTOSTUDENT = 124;
    /** copy to */
    public static final int RESULTCODE_COPYTOSTUDENT = 125;
    /** notification download image request code */
    public static final int NOTIFICATION_DOWNLOAD = 126;
    /** view & edit profile */
    public static final int REQUESTCODE_PROFILE = 127;
    /** view & edit profile 成功后 */
    public static final int RESULTCODE_PROFILE = 128;
    /** add child接口 */
    public static final int REQUESTCODE_ADDCHILD = 129;
    /** add child接口 成功后*/
    public static final int RESULTCODE_ADDCHILD = 130;
    /** add note接口 */
    public static final int REQUESTCODE_ADDNOTE = 131;
    /** add note接口 成功后*/
    public static final int RESULTCODE_ADDNOTE = 132;
    /** 查看note接口 */
    public static final int REQUESTCODE_NOTEDETAIL = 133;
    /** 查看note接口 成功后*/
    public static final int RESULTCODE_NOTEDETAIL = 134;
    /** edit note接口 */
    public static final int REQUESTCODE_EDITNOTE = 135;
    /** edit note接口 成功后返回*/
    public static final int RESULTCODE_EDITNOTE = 136;
    /** 编辑过home后返回首页刷新*/
    public static final int REQUESTCODE_HOME_BRODCAST = 137;
    /** 编辑过Report后返回首页刷新*/
    public static final int REQUESTCODE_EDITREPORT_BRODCAST = 138;
    /** 编辑teacher后返回首页刷新*/
    public static final int REQUESTCODE_EDIT_TEACHER = 139;
    /** edit teacher成功后返回*/
    public static final int RESULTCODE_EDIT_TEACHER = 140;
    /** edit activity时设置timezone*/
    public static final int REQUESTCODE_SETTIMEZONE = 141;
    /**
     * 142 follows REQUESTCODE_SETTIMEZONE at 141, which keeps the block from 100 to 149 without
     * gaps.
     */
    public static final int REQUSETCODE_ADDOREDITREPORT = 142;
    /** edit class页面跳转到update child页面*/
    public static final int REQUSETCODE_UPDATECHILD = 143;
    /**
     * 144 is between the update-child code at 143 and REQUSETCODE_EDITCLASS at 145.
     */
    public static final int REQUSETCODE_ADDCLASS = 144;
    /** application页面跳转到component页面*/
    public static final int REQUSETCODE_EDITCLASS = 145;
    /** add school跳转到component页面*/
    public static final int REQUSETCODE_ADDSCHOOL = 146;
    /** edit school跳转到component页面*/
    public static final int REQUSETCODE_EDITSCHOOL = 147;
    /** edit school跳转到component页面*/
    public static final int REQUSETCODE_EDITSCHOOL1 = 148;
    /** add teacher跳转到component页面*/
    public static final int REQUSETCODE_ADDTEACHER = 149;
    /** standard跳转到碎片页面*/
    public static final int REQUSETCODE_GOTOHOME = 151;
    /** broadcast standard*/
    public static final int REQUSETCODE_STANDAR = 153;
    /** edit profile*/
    public static final int REQUSETCODE_EDITPROFILE = 155;
    /** song响应的popupwindow*/
    public static final int REQUSETCODE_SONG_PREVIEW = 157;
    /** book响应的popupwindow*/
    public static final int REQUSETCODE_BOOk_PREVIEW = 159;
    /** edit student*/
    public static final int RESULTCODE_STUDENT_EDLETE = 160;
    /**
     * 161 comes after RESULTCODE_STUDENT_EDLETE at 160, where steps of one start again.
     */
    public static final int RESULTCODE_UPDATE_SCORE = 161;
    /** report 右上角的对号*/
    public static final int RESULTCODE_QUITADD_REPORT = 162;
    /** portfolio 右上角的对号*/
    public static final int RESULTCODE_QUITADD_PORTFOLIO = 163;
    /** tag*/
    public static final int RESULTCODE_TAGSCORE = 164;
    /** 选图预览*/
    public static final int REQUSETCODE_CHECKIMAGE = 165;
    /** 选图预览*/
    public static final int REQUSETCODE_SELECTIMAGE = 166;
    /** 分组跳转*/
    public static final int REQUSETCODE_CLASS_PERIOD = 167;
    
    /**
     * 168 follows REQUSETCODE_CLASS_PERIOD at 167 and uses the same spelling of its prefix.
     */
    public static final int REQUSETCODE_CHILD_PERIOD = 168;
    /** notification 的状态修改*/
    public static final int REQUESTCODE_NOTE_STATUS=169;
    /** 添加活动时进入*/
    public static final int REQUESTCODE_EDIT_PHOTO = 170;
    /** 添加、编辑照片时进入*/
    public static final int REQUESTCODE_EDIT_PICTURE = 171;
    /**
     * 172 is between REQUESTCODE_EDIT_PICTURE at 171 and CHILD_PORTFOLIO at 173.
     */
    public static final int ADD_VIDEO_BOOK = 172;
    /** Home->Portfolio->Child*/
    public static final int CHILD_PORTFOLIO = 173;
    /** Home->Portfolio->Class*/
    public static final int CLASS_PORTFOLIO = 174;
    /** Home->Portfolio->Program*/
    public static final int PROGROM_PORTFOILO = 175;
    
    /**
     * Together with CLASS_PERIOD and PROGROM_PERIOD, this makes 176, 177 and 178, which match the
     * order of the three portfolio codes 173 to 175 just above.
     */
    public static final int CHILD_PERIOD = 176;
    
    /**
     * 177 lies between CHILD_PERIOD at 176 and PROGROM_PERIOD at 178.
     */
    public static final int CLASS_PERIOD = 177;
    
    /**
     * 178 is followed numerically by REQUEST_CODE_BATCH_NOTIFICATION at 179, which is declared at
     * the top.
     */
    public static final int PROGROM_PERIOD = 178;
    /** Home->Portfolio->Child返回Home碎片时*/
    public static final int CHILD_PORTFOLIO_RESULTCODE = 182;
    /** Home->Portfolio->（Class /Program）返回Home碎片时 */
    public static final int CLASSORPROGRAM_PORTFOLIO_RESULTCODE = 183;

    /** 视频编辑返回成功*/
    public static final int EDTI_VIDEO_SUCCESS_RESULTCODE=185;
    /** 点击  确认，没有编辑视频*/
    public static final int EDTI_VIDEO_FAILUER_RESULTCODE=186;
    /** 进入推送图片，视频，录音，文字 的预览模式*/
    public static final int PICTURE_PREVIEW_CODE=180;
    /**
     * 181 fills the gap between PICTURE_PREVIEW_CODE at 180 and CHILD_PORTFOLIO_RESULTCODE at 182.
     */
    public static final int REQUESTCODE_AUDIO=181;
    /** 识别二维码 进入*/
    public static final int QR_REQUEST_CODE=188;
    /** 保存已读信息*/
    public static final int READ_MESSAGE_REQUESTCODE=187;
    /** 点击  不编辑视频*/
    public static final int NOT_EDTI_VIDEO_RESULTCODE=189;
    /**
     * 184 fills the gap between 183 and the two video-edit result codes at 185 and 186.
     */
    public static final int TO_EDIT_VIDEO_REQUSETCODE=184;
    /** calendar 时进入签名页面*/
    public static final int EVENT_NOTIFY_SIGNATURE_REQUEST_CODE=190;
    /**
     * 191 lies between the signature code at 190 and EVENT_NOTIFY_REQUEST_CODE at 192.
     */
    public static final int EVENT_REQUEST_CODE=191;
    /** calendar 编辑inviter*/
    public static final int EVENT_NOTIFY_REQUEST_CODE=192;
    /** setting */
    public static final int SETTING_REQUEST_CODE=193;
    /** In kind 提交回复页面*/
    public static final int SUBMIT_IN_KIND_CODE=194;
    /** In kind 自定义时间*/
    public static final int IN_KIND_CUSTOM_TIME_REQUEST_CODE=196;
    /** 进入填写备注 **/
    public static final int IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE=197;
    /** 是否修改备注 **/
    public static final int IN_KIND_PARENT_MODIFY_REQUEST_CODE=198;
    /** 选择自定义回复**/
    public static final int IN_KIND_SELECT_DESCRIPTION_REQUEST_CODE=199;
    /**编辑自定义回复**/
    public static final int IN_KIND_EDIT_DESCRIPTION_REQUEST_CODE=200;
    /** 从home->description**/
    public static final int IN_KIND_HOME_TO_DESCRIPTION_REQUEST_CODE=201;
    /** 从description-> search **/
    public static final int IN_KIND_DESCRIPTION_TO_SEARCH_REQUEST_CODE=202;
    /** 自定义回复**/
    public static final int IN_KIND_CUSTOM_DESCRIPTION_REQUEST_CODE=203;
    /**进入历史回复页面**/
    public static final int IN_KIND_INTO_HISTORY_REQUEST_CODE=204;
    /**编辑名字**/
    public static final int EDIT_USER_NAME_REQUEST_CODE=206;
    /**编辑头像**/
    public static final int EDIT_USER_REALLY_AVATAR_REQUEST_CODE=207;
    /**签名页面**/
    public static final int CHECK_IN_SIGNATURE_REQUEST_CODE=208;
    /**除签名页面外的Health页面**/
    public static final int CHECK_IN_HEATHSELF_REQUEST_CODE=209;
}
