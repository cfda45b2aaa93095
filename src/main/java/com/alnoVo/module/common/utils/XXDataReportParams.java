/*
 * Builds a lookup from event key strings to numeric report ids. Each public String constant below
 * carries a ReportId annotation that holds its id. When the class is initialized, the static block
 * walks the declared fields by reflection and, for each annotated one, stores the field's string
 * value mapped to the annotation's id in the shared static map. getValueIntByKey then reads that
 * map, so a caller passes one of these constants and gets back its id. The map is filled once,
 * during class initialization, and the shown code only reads it after that.
 */
package com.alnoVo.module.common.utils;

import com.alnoVo.log.LogUtil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Declares no instance fields or instance methods. All use goes through the static constants, the
 * map that the static block fills, and getValueIntByKey.
 */
public class XXDataReportParams {

    /**
     * Raw HashMap whose keys are the String values of the annotated fields and whose values are
     * Integers boxed from reportId(). Static initializers run in textual order, so this
     * declaration must stay above the static block. If it were moved below, the block would see
     * null, its NullPointerException would be caught, and this initializer would then assign an
     * empty map, so every lookup would fail. Only getValueIntByKey reads it after initialization.
     */
    private static HashMap sKeyValueMap = new HashMap();
    /**
     * Passed to LogUtil.debug once for each entry the static block registers.
     */
    private static final String TAG = "XXDataReportParams";

    /**
     * The field's string value and the annotation's id form one map entry, so after initialization
     * getValueIntByKey(XXDREID_AD_Flash_Click_Link_Banner) returns 2602. Ids need not follow
     * declaration order: 2602 appears here before 2601 below, and because the map is keyed by
     * string, the order makes no difference.
     */
    @ReportId(reportId = 2602)
    public static final String XXDREID_AD_Flash_Click_Link_Banner = "XXDREID_AD_Flash_Click_Link_Banner";

    /**
     * Keys are compared with String.equals, so a lookup must use this exact text, case included. A
     * string differing only in capitalization is a different key with no entry, and looking it up
     * throws a NullPointerException in getValueIntByKey.
     */
    @ReportId(reportId = 2601)
    public static final String XXDREID_AD_Flash_Click_Skip = "XXDREID_AD_Flash_Click_Skip";

    @ReportId(reportId = 2603)
    public static final String XXDREID_AD_Flash_Show = "XXDREID_AD_Flash_Show";

    @ReportId(reportId = 2604)
    public static final String XXDREID_AD_GP_DownloadBox = "XXDREID_AD_GP_DownloadBox";

    /**
     * The static block finds fields by reflection. Adding an event therefore needs only another
     * public static final String here that carries ReportId; getDeclaredFields picks it up with no
     * further registration code.
     */
    @ReportId(reportId = 2009)
    public static final String XXDREID_APP_Click_Find = "XXDREID_APP_Click_Find";

    @ReportId(reportId = 2008)
    public static final String XXDREID_APP_Click_GameCenter = "XXDREID_APP_Click_GameCenter";

    @ReportId(reportId = 2005)
    @Deprecated
    public static final String XXDREID_APP_Click_Install_Assist = "XXDREID_APP_Click_Install_Assist";

    /**
     * Id 4110 sits among keys in the 2000 range. Nothing derives an id from a field's name or
     * position; only the annotation value counts.
     */
    @ReportId(reportId = 4110)
    @Deprecated
    public static final String XXDREID_APP_Click_Launch = "XXDREID_APP_Click_Launch";

    @ReportId(reportId = 2007)
    public static final String XXDREID_APP_Click_Mine = "XXDREID_APP_Click_Mine";

    @ReportId(reportId = 2011)
    public static final String XXDREID_APP_Click_Script = "XXDREID_APP_Click_Script";

    @ReportId(reportId = 2012)
    public static final String XXDREID_APP_Click_TE_Launch = "XXDREID_APP_Click_TE_Launch";

    @ReportId(reportId = 2006)
    @Deprecated
    public static final String XXDREID_APP_Click_Uninstall_Assist = "XXDREID_APP_Click_Uninstall_Assist";

    @ReportId(reportId = 2003)
    public static final String XXDREID_APP_DownLoad = "XXDREID_APP_DownLoad";

    @ReportId(reportId = 2002)
    public static final String XXDREID_APP_Download_Succeed = "XXDREID_APP_Download_Succeed";

    @ReportId(reportId = 2010)
    public static final String XXDREID_APP_Install_Assist_Click_Install_KU = "XXDREID_APP_Install_Assist_Click_Install_KU";

    @ReportId(reportId = 2004)
    @Deprecated
    public static final String XXDREID_APP_Launch = "XXDREID_APP_Launch";

    /**
     * A field without this annotation is skipped by the static block, which leaves its string out
     * of the map. getValueIntByKey would then unbox null for it and throw a NullPointerException.
     */
    @ReportId(reportId = 2186)
    public static final String XXDREID_ActivityCenter_Click_Item = "XXDREID_ActivityCenter_Click_Item";

    @ReportId(reportId = 2187)
    public static final String XXDREID_ActivityDialog_Click = "XXDREID_ActivityDialog_Click";

    @ReportId(reportId = 3001)
    public static final String XXDREID_Activity_Detail_GameAndWeb_Download = "XXDREID_Activity_Detail_GameAndWeb_Download";

    @ReportId(reportId = 2059)
    @Deprecated
    public static final String XXDREID_AddLaunch_Click = "XXDREID_AddLaunch_Click";

    @ReportId(reportId = 2060)
    @Deprecated
    public static final String XXDREID_AddLaunch_Click_Run = "XXDREID_AddLaunch_Click_Run";

    @ReportId(reportId = 2402)
    @Deprecated
    public static final String XXDREID_Android_Click_Authorization_Guide = "XXDREID_Android_Click_Authorization_Guide";

    @ReportId(reportId = 2403)
    @Deprecated
    public static final String XXDREID_Android_Click_Root_Guide = "XXDREID_Android_Click_Root_Guide";

    /**
     * As with every entry, the map key is the literal value on this line, character for character,
     * and not the field name. Passing the constant itself is what keeps a lookup matching the
     * stored key.
     */
    @ReportId(reportId = 2404)
    @Deprecated
    public static final String XXDREID_Android_Compatibility_Check = "XXDREID_Android_ Compatibility_Check";

    @ReportId(reportId = 2409)
    @Deprecated
    public static final String XXDREID_Android_Emulator_Gant_Root_Failure = "XXDREID_Android_Emulator_Gant_Root_Failure";

    @ReportId(reportId = 2408)
    @Deprecated
    public static final String XXDREID_Android_Emulator_Gant_Root_Success = "XXDREID_Android_Emulator_Gant_Root_Success";

    @ReportId(reportId = 2406)
    public static final String XXDREID_Android_Inject_Failed = "XXDREID_Android_Inject_Failed";

    @ReportId(reportId = 2405)
    @Deprecated
    public static final String XXDREID_Android_Is_x86 = "XXDREID_Android_Is_x86";

    @ReportId(reportId = 2401)
    public static final String XXDREID_Android_Request_Authorization = "XXDREID_Android_Request_Authorization";

    @ReportId(reportId = 2407)
    public static final String XXDREID_Android_Root_Succ_And_Inject_Failed = "XXDREID_Android_Root_Succ_And_Inject_Failed";

    @ReportId(reportId = 4144)
    public static final String XXDREID_AppDetail_Click = "XXDREID_AppDetail_Click";

    @ReportId(reportId = 2286)
    @Deprecated
    public static final String XXDREID_AppDetail_Click_CopyRedeemCode = "XXDREID_AppDetail_Click_CopyRedeemCode";

    @ReportId(reportId = 2282)
    public static final String XXDREID_AppDetail_Click_Download = "XXDREID_AppDetail_Click_Download";

    @ReportId(reportId = 2283)
    public static final String XXDREID_AppDetail_Click_Gift = "XXDREID_AppDetail_Click_Gift";

    @ReportId(reportId = 2284)
    public static final String XXDREID_AppDetail_Click_Jiaoben = "XXDREID_AppDetail_Click_Jiaoben";

    @ReportId(reportId = 2287)
    public static final String XXDREID_AppDetail_Click_MultiLaunch_Entrance = "XXDREID_AppDetail_Click_MultiLaunch_Entrance";

    @ReportId(reportId = 2288)
    public static final String XXDREID_AppDetail_Click_MultiLaunch_Entrance_Download = "XXDREID_AppDetail_Click_MultiLaunch_Entrance_Download";

    @ReportId(reportId = 2281)
    public static final String XXDREID_AppDetail_Click_TAB = "XXDREID_AppDetail_Click_TAB";

    @ReportId(reportId = 2285)
    @Deprecated
    public static final String XXDREID_AppDetail_RedeemCodeIn = "XXDREID_AppDetail_RedeemCodeIn";

    /**
     * The App prefix here and the APP prefix above are different text. Since HashMap compares keys
     * with String.equals, case matters, and each spelling maps to its own id, here 1009.
     */
    @ReportId(reportId = 1009)
    public static final String XXDREID_App_Active_Run_Mod_Succeed = "XXDREID_App_Active_Run_Mod_Succeed";

    @ReportId(reportId = 1008)
    public static final String XXDREID_App_Active_Run_Script_Succeed = "XXDREID_App_Active_Run_Script_Succeed";

    @ReportId(reportId = 1011)
    public static final String XXDREID_App_Active_Run_Script_Succeed_Play_Start = "XXDREID_App_Active_Run_Script_Succeed_Play_Start";

    @ReportId(reportId = 1005)
    public static final String XXDREID_App_BannerGotoGP = "XXDREID_App_BannerGotoGP";

    @ReportId(reportId = 2813)
    public static final String XXDREID_App_Click_Category = "XXDREID_App_Click_Category";

    @ReportId(reportId = 1004)
    public static final String XXDREID_App_GPInstalled = "XXDREID_App_GPInstalled";

    @ReportId(reportId = 1003)
    public static final String XXDREID_App_InstallGP = "XXDREID_App_InstallGP";

    @ReportId(reportId = 2001)
    public static final String XXDREID_App_Install_Succeed = "XXDREID_App_Install_Succeed";

    /**
     * Deprecated fields such as the run from 1076 to 1087 below still take map entries. If a field
     * is removed, its entry goes with it, and any caller still passing the old literal text gets a
     * NullPointerException from getValueIntByKey.
     */
    @ReportId(reportId = 1076)
    @Deprecated
    public static final String XXDREID_App_LoginPage_Click_MyVideos_Logined = "XXDREID_App_LoginPage_Click_MyVideos_Logined";

    @ReportId(reportId = 1077)
    @Deprecated
    public static final String XXDREID_App_LoginPage_Click_MyVideos_UnLogined = "XXDREID_App_LoginPage_Click_MyVideos_UnLogined";

    @ReportId(reportId = 1080)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_CancelOnWaitting = "XXDREID_App_MyVideos_Local_CancelOnWaitting";

    @ReportId(reportId = 1081)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_CanelOnUploading = "XXDREID_App_MyVideos_Local_CanelOnUploading";

    @ReportId(reportId = 1084)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_Click_Delete = "XXDREID_App_MyVideos_Local_Click_Delete";

    @ReportId(reportId = 1079)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_Click_Play = "XXDREID_App_MyVideos_Local_Click_Play";

    @ReportId(reportId = 1078)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_Click_Share = "XXDREID_App_MyVideos_Local_Click_Share";

    @ReportId(reportId = 1083)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_Continue = "XXDREID_App_MyVideos_Local_Continue";

    @ReportId(reportId = 1082)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Local_Pause = "XXDREID_App_MyVideos_Local_Pause";

    @ReportId(reportId = 2509)
    @Deprecated
    public static final String XXDREID_App_MyVideos_ShareAlert_ShareToGuoPan = "XXDREID_App_MyVideos_ShareAlert_ShareToGuoPan";

    @ReportId(reportId = 1086)
    @Deprecated
    public static final String XXDREID_App_MyVideos_SharePanel_Click_Play = "XXDREID_App_MyVideos_SharePanel_Click_Play";

    @ReportId(reportId = 1085)
    @Deprecated
    public static final String XXDREID_App_MyVideos_SharePanel_ShareToGuoPan = "XXDREID_App_MyVideos_SharePanel_ShareToGuoPan";

    @ReportId(reportId = 1087)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Shared_Click_Play = "XXDREID_App_MyVideos_Shared_Click_Play";

    @ReportId(reportId = 2505)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Shared_Play = "XXDREID_App_MyVideos_Shared_Play";

    @ReportId(reportId = 2506)
    @Deprecated
    public static final String XXDREID_App_MyVideos_Shared_Play_Duration = "XXDREID_App_MyVideos_Shared_Play_Duration";

    /**
     * 1105 continues the 1100 to 1104 ids given to the Login and Register keys further down. Ids
     * that share a range can be declared far apart, because fields are ordered by name and not by
     * id.
     */
    @ReportId(reportId = 1105)
    public static final String XXDREID_App_PackageName_Changed_Start = "XXDREID_App_PackageName_Changed_Start";

    @ReportId(reportId = 1006)
    public static final String XXDREID_App_Root = "XXDREID_App_Root";

    @ReportId(reportId = 1012)
    public static final String XXDREID_App_Script_Env_Has_Set_Up = "XXDREID_App_Script_Env_Has_Set_Up";

    @ReportId(reportId = 2508)
    @Deprecated
    public static final String XXDREID_App_ShareAlert_Click_Cancel = "XXDREID_App_ShareAlert_Click_Cancel";

    /**
     * getValueIntByKey(XXDREID_App_Start) works like this: the static block found this field's
     * ReportId, read 1000, boxed it and stored it under the key "XXDREID_App_Start"; the lookup
     * finds that Integer and unboxes it to 1000.
     */
    @ReportId(reportId = 1000)
    public static final String XXDREID_App_Start = "XXDREID_App_Start";

    @ReportId(reportId = 1016)
    public static final String XXDREID_App_Start_Geek = "XXDREID_App_Start_Geek";

    @ReportId(reportId = 1014)
    public static final String XXDREID_App_Start_Gp = "XXDREID_App_Start_Gp";

    @ReportId(reportId = 1001)
    public static final String XXDREID_App_Start_In_Emulator = "XXDREID_App_Start_In_Emulator";

    @ReportId(reportId = 1015)
    public static final String XXDREID_App_Start_Low_version = "XXDREID_App_Start_Low_version";

    @ReportId(reportId = 1013)
    public static final String XXDREID_App_Start_Lower_Loli = "XXDREID_App_Start_Lower_Loli";

    @ReportId(reportId = 1010)
    public static final String XXDREID_App_TE_Run = "XXDREID_App_TE_Run";

    /**
     * 2815 and 2814 follow 2813, which belongs to XXDREID_App_Click_Category above. Related ids
     * can belong to fields with different prefixes, since only the annotation decides the id.
     */
    @ReportId(reportId = 2815)
    public static final String XXDREID_CategoryList_Click_Detail = "XXDREID_CategoryList_Click_Detail";

    @ReportId(reportId = 2814)
    public static final String XXDREID_CategoryList_Click_Download = "XXDREID_CategoryList_Click_Download";

    @ReportId(reportId = 1071)
    @Deprecated
    public static final String XXDREID_DanMu_Recorder_Begin_Record = "XXDREID_DanMu_Recorder_Begin_Record";

    @ReportId(reportId = 1070)
    @Deprecated
    public static final String XXDREID_DanMu_Recorder_Click_Cancel = "XXDREID_DanMu_Recorder_Click_Cancel";

    @ReportId(reportId = 1072)
    @Deprecated
    public static final String XXDREID_DanMu_Recorder_Finish_Record = "XXDREID_DanMu_Recorder_Finish_Record";

    @ReportId(reportId = 1073)
    @Deprecated
    public static final String XXDREID_DanMu_ShareAlert_Click_Giveup = "XXDREID_DanMu_ShareAlert_Click_Giveup";

    @ReportId(reportId = 1074)
    @Deprecated
    public static final String XXDREID_DanMu_ShareAlert_SaveToLocal = "XXDREID_DanMu_ShareAlert_SaveToLocal";

    @ReportId(reportId = 1075)
    @Deprecated
    public static final String XXDREID_DanMu_ShareAlert_ShareToGuoPan = "XXDREID_DanMu_ShareAlert_ShareToGuoPan";

    /**
     * This DownloadManager key uses 4129, while its Click_Continue through Click_Recommend
     * siblings use 2850 to 2854. Fields with one prefix can draw ids from separate ranges.
     */
    @ReportId(reportId = 4129)
    public static final String XXDREID_DownloadManager_Click = "XXDREID_DownloadManager_Click";

    @ReportId(reportId = 2852)
    public static final String XXDREID_DownloadManager_Click_Continue = "XXDREID_DownloadManager_Click_Continue";

    @ReportId(reportId = 2850)
    public static final String XXDREID_DownloadManager_Click_Delete = "XXDREID_DownloadManager_Click_Delete";

    @ReportId(reportId = 2853)
    public static final String XXDREID_DownloadManager_Click_Install = "XXDREID_DownloadManager_Click_Install";

    @ReportId(reportId = 2851)
    public static final String XXDREID_DownloadManager_Click_Pause = "XXDREID_DownloadManager_Click_Pause";

    @ReportId(reportId = 2854)
    public static final String XXDREID_DownloadManager_Click_Recommend = "XXDREID_DownloadManager_Click_Recommend";

    @ReportId(reportId = 4130)
    public static final String XXDREID_DownloadManager_Click_UpdateList = "XXDREID_DownloadManager_Click_UpdateList";

    /**
     * 1002 is deprecated but still registered. getValueIntByKey(XXDREID_EnterDialog_Banner)
     * returns 1002.
     */
    @ReportId(reportId = 1002)
    @Deprecated
    public static final String XXDREID_EnterDialog_Banner = "XXDREID_EnterDialog_Banner";

    @ReportId(reportId = 2317)
    @Deprecated
    public static final String XXDREID_FWindow_Book_News = "XXDREID_FWindow_Book_News";

    @ReportId(reportId = 2318)
    @Deprecated
    public static final String XXDREID_FWindow_Book_Strategy = "XXDREID_FWindow_Book_Strategy";

    @ReportId(reportId = 2319)
    @Deprecated
    public static final String XXDREID_FWindow_Book_Video = "XXDREID_FWindow_Book_Video";

    @ReportId(reportId = 2306)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Book = "XXDREID_FWindow_Click_Book";

    @ReportId(reportId = 2303)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Chat = "XXDREID_FWindow_Click_Chat";

    @ReportId(reportId = 2302)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Danmu_Switch = "XXDREID_FWindow_Click_Danmu_Switch";

    @ReportId(reportId = 2301)
    public static final String XXDREID_FWindow_Click_F = "XXDREID_FWindow_Click_F";

    /**
     * 4189 here, 2141 for XXDREID_Find_Click_FAQ and 4183 for XXDREID_Mine_Detail_Click_FAQ are
     * three distinct keys with three ids. A shared name ending creates no link between entries.
     */
    @ReportId(reportId = 4189)
    public static final String XXDREID_FWindow_Click_FAQ = "XXDREID_FWindow_Click_FAQ";

    @ReportId(reportId = 2310)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Gift = "XXDREID_FWindow_Click_Gift";

    @ReportId(reportId = 2305)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Group = "XXDREID_FWindow_Click_Group";

    @ReportId(reportId = 2312)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Jiaoben = "XXDREID_FWindow_Click_Jiaoben";

    @ReportId(reportId = 2309)
    @Deprecated
    public static final String XXDREID_FWindow_Click_ScreenRecord = "XXDREID_FWindow_Click_ScreenRecord";

    @ReportId(reportId = 2304)
    @Deprecated
    public static final String XXDREID_FWindow_Click_ScreenShot = "XXDREID_FWindow_Click_ScreenShot";

    @ReportId(reportId = 2307)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Send = "XXDREID_FWindow_Click_Send";

    @ReportId(reportId = 2314)
    public static final String XXDREID_FWindow_Click_Setting = "XXDREID_FWindow_Click_Setting";

    @ReportId(reportId = 2313)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Speed = "XXDREID_FWindow_Click_Speed";

    @ReportId(reportId = 4188)
    public static final String XXDREID_FWindow_Click_The_Force = "XXDREID_FWindow_Click_The_Force";

    @ReportId(reportId = 2308)
    @Deprecated
    public static final String XXDREID_FWindow_Click_Union = "XXDREID_FWindow_Click_Union";

    @ReportId(reportId = 2311)
    @Deprecated
    public static final String XXDREID_FWindow_Click_XX = "XXDREID_FWindow_Click_XX";

    @ReportId(reportId = 2315)
    @Deprecated
    public static final String XXDREID_FWindow_Gift_GetCopy = "XXDREID_FWindow_Gift_GetCopy";

    @ReportId(reportId = 2500)
    @Deprecated
    public static final String XXDREID_FWindow_Group_Video_Play = "XXDREID_FWindow_Group_Video_Play";

    @ReportId(reportId = 2501)
    @Deprecated
    public static final String XXDREID_FWindow_Group_Video_Play_Duration = "XXDREID_FWindow_Group_Video_Play_Duration";

    @ReportId(reportId = 2316)
    @Deprecated
    public static final String XXDREID_FWindow_Jiaoben_Play = "XXDREID_FWindow_Jiaoben_Play";

    @ReportId(reportId = 2322)
    public static final String XXDREID_FWindow_Mod_Restart_Hint_Action = "XXDREID_FWindow_Mod_Restart_Hint_Action";

    @ReportId(reportId = 2323)
    @Deprecated
    public static final String XXDREID_FWindow_StartAssist_Click_Banner = "XXDREID_FWindow_StartAssist_Click_Banner";

    @ReportId(reportId = 2320)
    @Deprecated
    public static final String XXDREID_FWindow_Sctrip_Local_Click = "XXDREID_FWindow_Sctrip_Local_Click";

    @ReportId(reportId = 2321)
    @Deprecated
    public static final String XXDREID_FWindow_Sctrip_Local_Play = "XXDREID_FWindow_Sctrip_Local_Play";

    @ReportId(reportId = 2502)
    @Deprecated
    public static final String XXDREID_FWindow_ShareAlert_Play = "XXDREID_FWindow_ShareAlert_Play";

    @ReportId(reportId = 4109)
    public static final String XXDREID_FWindow_TE_Settings_Font = "XXDREID_FWindow_TE_Settings_Font";

    /**
     * This is a compile-time constant, so its value is inlined into classes that reference it. A
     * class compiled against an older value keeps that older text until it is recompiled, and it
     * would then look up a key the map may no longer hold.
     */
    @ReportId(reportId = 4148)
    public static final String XXDREID_FWindow_TE_Settings_Font_Dowload = "XXDREID_FWindow_TE_Settings_Font_Dowload";

    @ReportId(reportId = 4102)
    @Deprecated
    public static final String XXDREID_FWindow_TE_Settings_VoiceControl_Toggle = "XXDREID_FWindow_TE_Settings_VoiceControl_Toggle";

    @ReportId(reportId = 4100)
    public static final String XXDREID_FWindow_TE_Tab_Click = "XXDREID_FWindow_TE_Tab_Click";

    @ReportId(reportId = 4105)
    public static final String XXDREID_FWindow_TE_Tab_Click_Login = "XXDREID_FWindow_TE_Tab_Click_Login";

    @ReportId(reportId = 4108)
    public static final String XXDREID_FWindow_TE_Tab_Detail_Buy_Bottom = "XXDREID_FWindow_TE_Tab_Detail_Buy_Bottom";

    @ReportId(reportId = 4107)
    @Deprecated
    public static final String XXDREID_FWindow_TE_Tab_Detail_Buy_Top = "XXDREID_FWindow_TE_Tab_Detail_Buy_Top";

    @ReportId(reportId = 4103)
    public static final String XXDREID_FWindow_TE_Tab_Detail_Click = "XXDREID_FWindow_TE_Tab_Detail_Click";

    @ReportId(reportId = 4104)
    public static final String XXDREID_FWindow_TE_Tab_Detail_Run_Click = "XXDREID_FWindow_TE_Tab_Detail_Run_Click";

    /**
     * 4193 and 4194 mirror the XXDREID_TE_Detail_Scores pair at 4191 and 4192. The keys differ in
     * text, so each pair keeps its own ids.
     */
    @ReportId(reportId = 4193)
    public static final String XXDREID_FWindow_TE_Tab_Detail_Scores_Click = "XXDREID_FWindow_TE_Tab_Detail_Scores_Click";

    @ReportId(reportId = 4194)
    public static final String XXDREID_FWindow_TE_Tab_Detail_Scores_Submit = "XXDREID_FWindow_TE_Tab_Detail_Scores_Submit";

    @ReportId(reportId = 4106)
    public static final String XXDREID_FWindow_TE_Tab_Login_Sucess = "XXDREID_FWindow_TE_Tab_Login_Sucess";

    @ReportId(reportId = 4101)
    public static final String XXDREID_FWindow_TE_Tab_Run_Click = "XXDREID_FWindow_TE_Tab_Run_Click";

    /**
     * 4176 here and 4169 for XXDREID_TE_Settings_VoiceControl_Fwindow_Hide share a name ending but
     * are separate keys. Each resolves only to its own id.
     */
    @ReportId(reportId = 4176)
    public static final String XXDREID_FWindow_VoiceControl_Fwindow_Hide = "XXDREID_FWindow_VoiceControl_Fwindow_Hide";

    @ReportId(reportId = 4175)
    public static final String XXDREID_FWindow_VoiceControl_TE_QuickStop = "XXDREID_FWindow_VoiceControl_TE_QuickStop";

    @ReportId(reportId = 2151)
    @Deprecated
    public static final String XXDREID_Find_Assist_Click_Hot = "XXDREID_Find_Assist_Click_Hot";

    @ReportId(reportId = 2152)
    @Deprecated
    public static final String XXDREID_Find_Assist_Click_UNeed = "XXDREID_Find_Assist_Click_UNeed";

    @ReportId(reportId = 2153)
    @Deprecated
    public static final String XXDREID_Find_Assist_Hot_ClickItem = "XXDREID_Find_Assist_Hot_ClickItem";

    @ReportId(reportId = 2134)
    @Deprecated
    public static final String XXDREID_Find_Click_ActivityCenter = "XXDREID_Find_Click_ActivityCenter";

    @ReportId(reportId = 2141)
    @Deprecated
    public static final String XXDREID_Find_Click_FAQ = "XXDREID_Find_Click_FAQ";

    @ReportId(reportId = 2136)
    @Deprecated
    public static final String XXDREID_Find_Click_GiftCenter = "XXDREID_Find_Click_GiftCenter";

    @ReportId(reportId = 2142)
    @Deprecated
    public static final String XXDREID_Find_Click_GpGame = "XXDREID_Find_Click_GpGame";

    @ReportId(reportId = 2140)
    @Deprecated
    public static final String XXDREID_Find_Click_GpPay = "XXDREID_Find_Click_GpPay";

    @ReportId(reportId = 2139)
    @Deprecated
    public static final String XXDREID_Find_Click_MutipleApp = "XXDREID_Find_Click_MutipleApp";

    @ReportId(reportId = 2143)
    public static final String XXDREID_Find_Click_Server_Entrance = "XXDREID_Find_Click_Server_Entrance";

    @ReportId(reportId = 2135)
    @Deprecated
    public static final String XXDREID_Find_Click_ToolCenter = "XXDREID_Find_Click_ToolCenter";

    @ReportId(reportId = 2137)
    @Deprecated
    public static final String XXDREID_Find_Click_XXQ = "XXDREID_Find_Click_XXQ";

    @ReportId(reportId = 2161)
    @Deprecated
    public static final String XXDREID_Find_Jiaoben_Click_New = "XXDREID_Find_Jiaoben_Click_New";

    @ReportId(reportId = 2160)
    @Deprecated
    public static final String XXDREID_Find_Jiaoben_Click_Recommend = "XXDREID_Find_Jiaoben_Click_Recommend";

    @ReportId(reportId = 2163)
    @Deprecated
    public static final String XXDREID_Find_Jiaoben_New_ClickItem = "XXDREID_Find_Jiaoben_New_ClickItem";

    @ReportId(reportId = 2162)
    @Deprecated
    public static final String XXDREID_Find_Jiaoben_Recommend_ClickItem = "XXDREID_Find_Jiaoben_Recommend_ClickItem";

    /**
     * 2144 through 2150 form seven consecutive ids for the Find_MultiLaunch fields, declared here
     * in name order rather than id order. None of them is deprecated.
     */
    @ReportId(reportId = 2149)
    public static final String XXDREID_Find_MultiLaunch_Click_Feedback = "XXDREID_Find_MultiLaunch_Click_Feedback";

    @ReportId(reportId = 2150)
    public static final String XXDREID_Find_MultiLaunch_Click_Feedback_Success = "XXDREID_Find_MultiLaunch_Click_Feedback_Success";

    @ReportId(reportId = 2144)
    public static final String XXDREID_Find_MultiLaunch_Click_MultiLaunch = "XXDREID_Find_MultiLaunch_Click_MultiLaunch";

    @ReportId(reportId = 2145)
    public static final String XXDREID_Find_MultiLaunch_Click_MultiLaunch_Copy_Success = "XXDREID_Find_MultiLaunch_Click_MultiLaunch_Copy_Success";

    @ReportId(reportId = 2147)
    public static final String XXDREID_Find_MultiLaunch_Click_MultiLaunch_Failed_Show = "XXDREID_Find_MultiLaunch_Click_MultiLaunch_Failed_Show";

    @ReportId(reportId = 2148)
    public static final String XXDREID_Find_MultiLaunch_Click_MultiLaunch_Failed_Show_Feedback = "XXDREID_Find_MultiLaunch_Click_MultiLaunch_Failed_Show_Feedback";

    @ReportId(reportId = 2146)
    public static final String XXDREID_Find_MultiLaunch_Click_MultiLaunch_Install_Success = "XXDREID_Find_MultiLaunch_Click_MultiLaunch_Install_Success";

    @ReportId(reportId = 2138)
    @Deprecated
    public static final String XXDREID_Find_Speed_ClickSwitch = "XXDREID_Find_Speed_ClickSwitch";

    @ReportId(reportId = 2171)
    @Deprecated
    public static final String XXDREID_Find_ToolCenter_Click_Detail = "XXDREID_Find_ToolCenter_Click_Detail";

    @ReportId(reportId = 2172)
    @Deprecated
    public static final String XXDREID_Find_ToolCenter_Click_Download = "XXDREID_Find_ToolCenter_Click_Download";

    /**
     * 2912 sits next to 2911 for XXDREID_GameCenter_Fuzzy_Search and 2913 for
     * XXDREID_Inject_Modify_Float_And_Accessibility. Adjacent ids can span unrelated prefixes.
     */
    @ReportId(reportId = 2912)
    public static final String XXDREID_FloatingAD_Click = "XXDREID_FloatingAD_Click";

    @ReportId(reportId = 2206)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_ActivityCenter = "XXDREID_GameCenter_Click_ActivityCenter";

    @ReportId(reportId = 2203)
    public static final String XXDREID_GameCenter_Click_Banner = "XXDREID_GameCenter_Click_Banner";

    @ReportId(reportId = 2208)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_Comments = "XXDREID_GameCenter_Click_Comments";

    /**
     * 2900 is deprecated and is the first of the 2900 to 2907 ids spread across GameCenter,
     * ModuleList and QRCodeScan keys.
     */
    @ReportId(reportId = 2900)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_DownloadManager = "XXDREID_GameCenter_Click_DownloadManager";

    @ReportId(reportId = 2207)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_GiftCenter = "XXDREID_GameCenter_Click_GiftCenter";

    @ReportId(reportId = 2205)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_HackGame = "XXDREID_GameCenter_Click_HackGame";

    @ReportId(reportId = 2202)
    public static final String XXDREID_GameCenter_Click_HotKey = "XXDREID_GameCenter_Click_HotKey";

    @ReportId(reportId = 2214)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_MakeMoney = "XXDREID_GameCenter_Click_MakeMoney";

    /**
     * The GameCenter_Click_Module keys use 2209 to 2213, and their Grid variants below use 4138 to
     * 4140. A lookup never falls back from one of these keys to another.
     */
    @ReportId(reportId = 2212)
    public static final String XXDREID_GameCenter_Click_Module_Detail = "XXDREID_GameCenter_Click_Module_Detail";

    @ReportId(reportId = 2213)
    public static final String XXDREID_GameCenter_Click_Module_Download = "XXDREID_GameCenter_Click_Module_Download";

    @ReportId(reportId = 4139)
    public static final String XXDREID_GameCenter_Click_Module_Grid_Detail = "XXDREID_GameCenter_Click_Module_Grid_Detail";

    @ReportId(reportId = 4140)
    public static final String XXDREID_GameCenter_Click_Module_Grid_Download = "XXDREID_GameCenter_Click_Module_Grid_Download";

    @ReportId(reportId = 4138)
    public static final String XXDREID_GameCenter_Click_Module_Grid_More = "XXDREID_GameCenter_Click_Module_Grid_More";

    @ReportId(reportId = 2210)
    public static final String XXDREID_GameCenter_Click_Module_More = "XXDREID_GameCenter_Click_Module_More";

    @ReportId(reportId = 2211)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_Module_NewList = "XXDREID_GameCenter_Click_Module_NewList";

    @ReportId(reportId = 2209)
    public static final String XXDREID_GameCenter_Click_Module_Picture = "XXDREID_GameCenter_Click_Module_Picture";

    @ReportId(reportId = 2204)
    @Deprecated
    public static final String XXDREID_GameCenter_Click_NewGame = "XXDREID_GameCenter_Click_NewGame";

    @ReportId(reportId = 2901)
    public static final String XXDREID_GameCenter_Click_QRCode = "XXDREID_GameCenter_Click_QRCode";

    /**
     * GameCenter, HackGame and Mine each have a Fuzzy_Search key, with ids 2911, 2271 and 4121.
     * They are independent map entries.
     */
    @ReportId(reportId = 2911)
    public static final String XXDREID_GameCenter_Fuzzy_Search = "XXDREID_GameCenter_Fuzzy_Search";

    @ReportId(reportId = 2251)
    @Deprecated
    public static final String XXDREID_GameCenter_NewGame_Click_Detail = "XXDREID_GameCenter_NewGame_Click_Detail";

    @ReportId(reportId = 2252)
    @Deprecated
    public static final String XXDREID_GameCenter_NewGame_Click_Download = "XXDREID_GameCenter_NewGame_Click_Download";

    /**
     * 3100 to 3105 cover the six Open_Server and Open_Test keys, none of them deprecated. 3001 is
     * the only other id in the 3000s shown.
     */
    @ReportId(reportId = 3103)
    public static final String XXDREID_GameCenter_Open_Server_App_Detail = "XXDREID_GameCenter_Open_Server_App_Detail";

    @ReportId(reportId = 3100)
    public static final String XXDREID_GameCenter_Open_Server_Click = "XXDREID_GameCenter_Open_Server_Click";

    @ReportId(reportId = 3102)
    public static final String XXDREID_GameCenter_Open_Server_Download = "XXDREID_GameCenter_Open_Server_Download";

    @ReportId(reportId = 3105)
    public static final String XXDREID_GameCenter_Open_Test_App_Detail = "XXDREID_GameCenter_Open_Test_App_Detail";

    @ReportId(reportId = 3101)
    public static final String XXDREID_GameCenter_Open_Test_Click = "XXDREID_GameCenter_Open_Test_Click";

    @ReportId(reportId = 3104)
    public static final String XXDREID_GameCenter_Open_Test_Download = "XXDREID_GameCenter_Open_Test_Download";

    @ReportId(reportId = 4141)
    public static final String XXDREID_GameCenter_Rank_Tab_Click = "XXDREID_GameCenter_Rank_Tab_Click";

    @ReportId(reportId = 4142)
    public static final String XXDREID_GameCenter_Rank_Tab_Detail_Click = "XXDREID_GameCenter_Rank_Tab_Detail_Click";

    @ReportId(reportId = 4143)
    public static final String XXDREID_GameCenter_Rank_Tab_Install_Click = "XXDREID_GameCenter_Rank_Tab_Install_Click";

    @ReportId(reportId = 2201)
    public static final String XXDREID_GameCenter_Search = "XXDREID_GameCenter_Search";

    @ReportId(reportId = 4137)
    public static final String XXDREID_Game_Click_Broadcast = "XXDREID_Game_Click_Broadcast";

    @ReportId(reportId = 4136)
    public static final String XXDREID_Game_Click_Entry = "XXDREID_Game_Click_Entry";

    @ReportId(reportId = 2215)
    @Deprecated
    public static final String XXDREID_Game_Click_H5Game = "XXDREID_Game_Click_H5Game";

    /**
     * 1017 extends the App_Start series of ids even though the prefix here is Game.
     */
    @ReportId(reportId = 1017)
    public static final String XXDREID_Game_Launch = "XXDREID_Game_Launch";

    @ReportId(reportId = 2182)
    public static final String XXDREID_GiftCenter_Click_Hot_Copy = "XXDREID_GiftCenter_Click_Hot_Copy";

    @ReportId(reportId = 2180)
    public static final String XXDREID_GiftCenter_Click_Hot_Detail = "XXDREID_GiftCenter_Click_Hot_Detail";

    @ReportId(reportId = 2181)
    public static final String XXDREID_GiftCenter_Click_Hot_Get = "XXDREID_GiftCenter_Click_Hot_Get";

    @ReportId(reportId = 2176)
    public static final String XXDREID_GiftCenter_Click_MyGift = "XXDREID_GiftCenter_Click_MyGift";

    @ReportId(reportId = 2179)
    public static final String XXDREID_GiftCenter_Click_Rec_Detail = "XXDREID_GiftCenter_Click_Rec_Detail";

    @ReportId(reportId = 2177)
    public static final String XXDREID_GiftCenter_Click_Rec_More = "XXDREID_GiftCenter_Click_Rec_More";

    @ReportId(reportId = 2178)
    public static final String XXDREID_GiftCenter_Click_Rec_NewList = "XXDREID_GiftCenter_Click_Rec_NewList";

    @ReportId(reportId = 4135)
    public static final String XXDREID_GiftCenter_Search = "XXDREID_GiftCenter_Search";

    /**
     * 2268 is deprecated, while the other HackGame_Click ids from 2261 to 2270 are not. The map
     * holds both kinds.
     */
    @ReportId(reportId = 2268)
    @Deprecated
    public static final String XXDREID_HackGame_Category_Select = "XXDREID_HackGame_Category_Select";

    @ReportId(reportId = 2263)
    public static final String XXDREID_HackGame_Click_Category = "XXDREID_HackGame_Click_Category";

    @ReportId(reportId = 2270)
    public static final String XXDREID_HackGame_Click_Feature = "XXDREID_HackGame_Click_Feature";

    @ReportId(reportId = 2261)
    public static final String XXDREID_HackGame_Click_Hot = "XXDREID_HackGame_Click_Hot";

    @ReportId(reportId = 2265)
    public static final String XXDREID_HackGame_Click_HotKey = "XXDREID_HackGame_Click_HotKey";

    @ReportId(reportId = 2262)
    public static final String XXDREID_HackGame_Click_New = "XXDREID_HackGame_Click_New";

    @ReportId(reportId = 2269)
    public static final String XXDREID_HackGame_Click_PersonalCategory = "XXDREID_HackGame_Click_PersonalCategory";

    @ReportId(reportId = 2271)
    @Deprecated
    public static final String XXDREID_HackGame_Fuzzy_Search = "XXDREID_HackGame_Fuzzy_Search";

    @ReportId(reportId = 2266)
    @Deprecated
    public static final String XXDREID_HackGame_List_Click_Detail = "XXDREID_HackGame_List_Click_Detail";

    @ReportId(reportId = 2267)
    public static final String XXDREID_HackGame_List_Click_DownLoad = "XXDREID_HackGame_List_Click_DownLoad";

    @ReportId(reportId = 2264)
    public static final String XXDREID_HackGame_Search = "XXDREID_HackGame_Search";

    /**
     * getValueIntByKey(XXDREID_Inject_Modify_Float_And_Accessibility) returns 2913.
     */
    @ReportId(reportId = 2913)
    public static final String XXDREID_Inject_Modify_Float_And_Accessibility = "XXDREID_Inject_Modify_Float_And_Accessibility";

    @ReportId(reportId = 4133)
    @Deprecated
    public static final String XXDREID_Launch_Edit_Delete = "XXDREID_Launch_Edit_Delete";

    @ReportId(reportId = 4134)
    @Deprecated
    public static final String XXDREID_Launch_Edit_More = "XXDREID_Launch_Edit_More";

    /**
     * This key, 4131, and XXDREID_TE_Launch_FastLaunch_Launch, 4156, differ only by the TE
     * segment. Only the deprecated one here maps to 4131.
     */
    @ReportId(reportId = 4131)
    @Deprecated
    public static final String XXDREID_Launch_FastLaunch_Launch = "XXDREID_Launch_FastLaunch_Launch";

    @ReportId(reportId = 4132)
    @Deprecated
    public static final String XXDREID_Launch_FastLaunch_More = "XXDREID_Launch_FastLaunch_More";

    /**
     * 1101 here and 1100 for XXDREID_Login_Dialog_Click_Action are adjacent ids on different keys.
     */
    @ReportId(reportId = 1101)
    public static final String XXDREID_Login_Click_Action = "XXDREID_Login_Click_Action";

    @ReportId(reportId = 1100)
    public static final String XXDREID_Login_Dialog_Click_Action = "XXDREID_Login_Dialog_Click_Action";

    @ReportId(reportId = 2124)
    @Deprecated
    public static final String XXDREID_Manage_Click_Download = "XXDREID_Manage_Click_Download";

    @ReportId(reportId = 2121)
    @Deprecated
    public static final String XXDREID_Manage_Click_MyAssist = "XXDREID_Manage_Click_MyAssist";

    @ReportId(reportId = 2122)
    @Deprecated
    public static final String XXDREID_Manage_Click_MyGift = "XXDREID_Manage_Click_MyGift";

    @ReportId(reportId = 2123)
    @Deprecated
    public static final String XXDREID_Manage_Click_Update = "XXDREID_Manage_Click_Update";

    @ReportId(reportId = 2720)
    @Deprecated
    public static final String XXDREID_Manage_Settings_Click_Manage_Tab = "XXDREID_Manage_Settings_Click_Manage_Tab";

    @ReportId(reportId = 2722)
    public static final String XXDREID_Manage_Settings_Click_Quick_Install = "XXDREID_Manage_Settings_Click_Quick_Install";

    @ReportId(reportId = 2721)
    @Deprecated
    public static final String XXDREID_Manage_Settings_Click_Settings_Tab = "XXDREID_Manage_Settings_Click_Settings_Tab";

    @ReportId(reportId = 2058)
    @Deprecated
    public static final String XXDREID_Mine_Add_Installed_Game = "XXDREID_Mine_Add_Installed_Game";

    @ReportId(reportId = 2053)
    @Deprecated
    public static final String XXDREID_Mine_Click_Ad_Game = "XXDREID_Mine_Click_Ad_Game";

    @ReportId(reportId = 4118)
    public static final String XXDREID_Mine_Click_Banner = "XXDREID_Mine_Click_Banner";

    @ReportId(reportId = 4120)
    public static final String XXDREID_Mine_Click_HotKey = "XXDREID_Mine_Click_HotKey";

    @ReportId(reportId = 2054)
    @Deprecated
    public static final String XXDREID_Mine_Click_Installed_Game = "XXDREID_Mine_Click_Installed_Game";

    @ReportId(reportId = 2707)
    public static final String XXDREID_Mine_Click_Module_Detail = "XXDREID_Mine_Click_Module_Detail";

    @ReportId(reportId = 2708)
    public static final String XXDREID_Mine_Click_Module_Download = "XXDREID_Mine_Click_Module_Download";

    @ReportId(reportId = 4116)
    public static final String XXDREID_Mine_Click_Module_Grid_Detail = "XXDREID_Mine_Click_Module_Grid_Detail";

    @ReportId(reportId = 4117)
    public static final String XXDREID_Mine_Click_Module_Grid_Download = "XXDREID_Mine_Click_Module_Grid_Download";

    @ReportId(reportId = 4115)
    public static final String XXDREID_Mine_Click_Module_Grid_More = "XXDREID_Mine_Click_Module_Grid_More";

    @ReportId(reportId = 4113)
    public static final String XXDREID_Mine_Click_Module_More = "XXDREID_Mine_Click_Module_More";

    @ReportId(reportId = 4111)
    public static final String XXDREID_Mine_Click_Module_Script_Detail = "XXDREID_Mine_Click_Module_Script_Detail";

    /**
     * 4112 is deprecated, while 4111 and 4113 on either side are not. Deprecation is not tied to a
     * range of ids.
     */
    @ReportId(reportId = 4112)
    @Deprecated
    public static final String XXDREID_Mine_Click_Module_Script_Download = "XXDREID_Mine_Click_Module_Script_Download";

    @ReportId(reportId = 4114)
    public static final String XXDREID_Mine_Click_Module_Script_More = "XXDREID_Mine_Click_Module_Script_More";

    @ReportId(reportId = 2709)
    @Deprecated
    public static final String XXDREID_Mine_Click_MutipleScreen = "XXDREID_Mine_Click_MutipleScreen";

    @ReportId(reportId = 4122)
    public static final String XXDREID_Mine_Click_QRCode = "XXDREID_Mine_Click_QRCode";

    /**
     * The Mine_Detail keys take ids between 4123 and 4190. They are declared in name order, so
     * their ids jump around, for example 4124 here followed by 4183.
     */
    @ReportId(reportId = 4124)
    public static final String XXDREID_Mine_Detail_Click_Earn = "XXDREID_Mine_Detail_Click_Earn";

    @ReportId(reportId = 4183)
    public static final String XXDREID_Mine_Detail_Click_FAQ = "XXDREID_Mine_Detail_Click_FAQ";

    @ReportId(reportId = 4164)
    public static final String XXDREID_Mine_Detail_Click_Feedback = "XXDREID_Mine_Detail_Click_Feedback";

    @ReportId(reportId = 4153)
    public static final String XXDREID_Mine_Detail_Click_Font = "XXDREID_Mine_Detail_Click_Font";

    @ReportId(reportId = 4182)
    public static final String XXDREID_Mine_Detail_Click_Force_Record = "XXDREID_Mine_Detail_Click_Force_Record";

    @ReportId(reportId = 4181)
    public static final String XXDREID_Mine_Detail_Click_Gas_Station = "XXDREID_Mine_Detail_Click_Gas_Station";

    @ReportId(reportId = 4177)
    public static final String XXDREID_Mine_Detail_Click_Grade = "XXDREID_Mine_Detail_Click_Grade";

    @ReportId(reportId = 4178)
    public static final String XXDREID_Mine_Detail_Click_Grade_Growth_Record = "XXDREID_Mine_Detail_Click_Grade_Growth_Record";

    @ReportId(reportId = 4179)
    public static final String XXDREID_Mine_Detail_Click_Grade_To_Upgrade = "XXDREID_Mine_Detail_Click_Grade_To_Upgrade";

    @ReportId(reportId = 4149)
    @Deprecated
    public static final String XXDREID_Mine_Detail_Click_Guide = "XXDREID_Mine_Detail_Click_Guide";

    @ReportId(reportId = 4154)
    @Deprecated
    public static final String XXDREID_Mine_Detail_Click_HVIP = "XXDREID_Mine_Detail_Click_HVIP";

    @ReportId(reportId = 4190)
    public static final String XXDREID_Mine_Detail_Click_Message = "XXDREID_Mine_Detail_Click_Message";

    @ReportId(reportId = 4180)
    public static final String XXDREID_Mine_Detail_Click_Mission = "XXDREID_Mine_Detail_Click_Mission";

    @ReportId(reportId = 4126)
    public static final String XXDREID_Mine_Detail_Click_MyGift = "XXDREID_Mine_Detail_Click_MyGift";

    @ReportId(reportId = 4125)
    public static final String XXDREID_Mine_Detail_Click_MyScript = "XXDREID_Mine_Detail_Click_MyScript";

    @ReportId(reportId = 4127)
    @Deprecated
    public static final String XXDREID_Mine_Detail_Click_MyVideo = "XXDREID_Mine_Detail_Click_MyVideo";

    @ReportId(reportId = 4165)
    public static final String XXDREID_Mine_Detail_Click_Opera_Mode_Setting = "XXDREID_Mine_Detail_Click_Opera_Mode_Setting";

    @ReportId(reportId = 4167)
    public static final String XXDREID_Mine_Detail_Click_Opera_Mode_Setting_Mod_Guide = "XXDREID_Mine_Detail_Click_Opera_Mode_Setting_Mod_Guide";

    @ReportId(reportId = 4166)
    public static final String XXDREID_Mine_Detail_Click_Opera_Mode_Switch = "XXDREID_Mine_Detail_Click_Opera_Mode_Switch";

    @ReportId(reportId = 4123)
    public static final String XXDREID_Mine_Detail_Click_Portrait = "XXDREID_Mine_Detail_Click_Portrait";

    @ReportId(reportId = 4128)
    public static final String XXDREID_Mine_Detail_Click_Setting = "XXDREID_Mine_Detail_Click_Setting";

    @ReportId(reportId = 4152)
    @Deprecated
    public static final String XXDREID_Mine_Detail_Click_VoiceControl = "XXDREID_Mine_Detail_Click_VoiceControl";

    /**
     * 4121 sits between 4120 for XXDREID_Mine_Click_HotKey and 4122 for XXDREID_Mine_Click_QRCode.
     * The map records no link between neighbouring ids.
     */
    @ReportId(reportId = 4121)
    public static final String XXDREID_Mine_Fuzzy_Search = "XXDREID_Mine_Fuzzy_Search";

    @ReportId(reportId = 2055)
    @Deprecated
    public static final String XXDREID_Mine_LongClick_Installed_Game = "XXDREID_Mine_LongClick_Installed_Game";

    @ReportId(reportId = 2057)
    @Deprecated
    public static final String XXDREID_Mine_Remove_Installed_Game = "XXDREID_Mine_Remove_Installed_Game";

    @ReportId(reportId = 4119)
    public static final String XXDREID_Mine_Search = "XXDREID_Mine_Search";

    @ReportId(reportId = 2056)
    @Deprecated
    public static final String XXDREID_Mine_Uninstall_Installed_Game = "XXDREID_Mine_Uninstall_Installed_Game";

    @ReportId(reportId = 2904)
    public static final String XXDREID_ModuleList_Click_Detail = "XXDREID_ModuleList_Click_Detail";

    @ReportId(reportId = 2903)
    public static final String XXDREID_ModuleList_Click_Download = "XXDREID_ModuleList_Click_Download";

    /**
     * Failure is 2552 and Success below is 2551, so name order and id order run opposite here.
     */
    @ReportId(reportId = 2552)
    public static final String XXDREID_MultiLaunch_Failure = "XXDREID_MultiLaunch_Failure";

    @ReportId(reportId = 2551)
    public static final String XXDREID_MultiLaunch_Success = "XXDREID_MultiLaunch_Success";

    @ReportId(reportId = 2704)
    @Deprecated
    public static final String XXDREID_MyGame_Click_Banner = "XXDREID_MyGame_Click_Banner";

    @ReportId(reportId = 4147)
    public static final String XXDREID_MyGame_Click_Broadcast = "XXDREID_MyGame_Click_Broadcast";

    @ReportId(reportId = 2703)
    @Deprecated
    public static final String XXDREID_MyGame_Click_Expand = "XXDREID_MyGame_Click_Expand";

    @ReportId(reportId = 2701)
    @Deprecated
    public static final String XXDREID_MyGame_Click_Settings = "XXDREID_MyGame_Click_Settings";

    @ReportId(reportId = 2702)
    @Deprecated
    public static final String XXDREID_MyGame_Click_Tool = "XXDREID_MyGame_Click_Tool";

    @ReportId(reportId = 2705)
    public static final String XXDREID_MyGame_Click_UesrCenter = "XXDREID_MyGame_Click_UesrCenter";

    /**
     * 8000 is the only id in the 8000 range. The static block treats it the same as the others,
     * boxing it into the map.
     */
    @ReportId(reportId = 8000)
    public static final String XXDREID_Plugin_Function_Report = "XXDREID_Plugin_Function_Report";

    @ReportId(reportId = 2907)
    public static final String XXDREID_QRCodeScan_Click_Back = "XXDREID_QRCodeScan_Click_Back";

    @ReportId(reportId = 2906)
    public static final String XXDREID_QRCodeScan_Click_Flash = "XXDREID_QRCodeScan_Click_Flash";

    @ReportId(reportId = 2905)
    public static final String XXDREID_QRCodeScan_Click_Photo = "XXDREID_QRCodeScan_Click_Photo";

    @ReportId(reportId = 2902)
    public static final String XXDREID_QRCodeScan_Type = "XXDREID_QRCodeScan_Type";

    /**
     * The Register keys use 1102 to 1104, continuing from the Login ids 1100 and 1101.
     */
    @ReportId(reportId = 1104)
    public static final String XXDREID_Register_GPAccount_Click_Action = "XXDREID_Register_GPAccount_Click_Action";

    @ReportId(reportId = 1102)
    public static final String XXDREID_Register_PhoneAccount_PhoneNumber_Click_Action = "XXDREID_Register_PhoneAccount_PhoneNumber_Click_Action";

    @ReportId(reportId = 1103)
    public static final String XXDREID_Register_PhoneAccount_PhoneNumber_Verification_Click_Action = "XXDREID_Register_PhoneAccount_PhoneNumber_Verification_Click_Action";

    @ReportId(reportId = 2105)
    public static final String XXDREID_Setting_ClickSwitch_About = "XXDREID_Setting_ClickSwitch_About";

    @ReportId(reportId = 2100)
    @Deprecated
    public static final String XXDREID_Setting_ClickSwitch_AssistService = "XXDREID_Setting_ClickSwitch_AssistService";

    @ReportId(reportId = 2103)
    public static final String XXDREID_Setting_ClickSwitch_AutoClean = "XXDREID_Setting_ClickSwitch_AutoClean";

    @ReportId(reportId = 2102)
    @Deprecated
    public static final String XXDREID_Setting_ClickSwitch_AutoInstall = "XXDREID_Setting_ClickSwitch_AutoInstall";

    @ReportId(reportId = 2104)
    public static final String XXDREID_Setting_ClickSwitch_CheckUpdate = "XXDREID_Setting_ClickSwitch_CheckUpdate";

    @ReportId(reportId = 2101)
    @Deprecated
    public static final String XXDREID_Setting_ClickSwitch_FWindow = "XXDREID_Setting_ClickSwitch_FWindow";

    @ReportId(reportId = 2107)
    @Deprecated
    public static final String XXDREID_Setting_ClickSwitch_Fwindow_Check = "XXDREID_Setting_ClickSwitch_Fwindow_Check";

    @ReportId(reportId = 2106)
    @Deprecated
    public static final String XXDREID_Setting_ClickSwitch_Fwindow_Setting = "XXDREID_Setting_ClickSwitch_Fwindow_Setting";

    /**
     * 4023 belongs to a TE block of ids running from 4000 to 4029 across Tab, Detail, MyTE and
     * Search keys.
     */
    @ReportId(reportId = 4023)
    public static final String XXDREID_TE_ActiveView_Active_Click = "XXDREID_TE_ActiveView_Active_Click";

    @ReportId(reportId = 4027)
    @Deprecated
    public static final String XXDREID_TE_Detail_Activation_Click = "XXDREID_TE_Detail_Activation_Click";

    @ReportId(reportId = 4015)
    public static final String XXDREID_TE_Detail_Add_Clcik = "XXDREID_TE_Detail_Add_Clcik";

    @ReportId(reportId = 4007)
    @Deprecated
    public static final String XXDREID_TE_Detail_App_Detail_Click = "XXDREID_TE_Detail_App_Detail_Click";

    @ReportId(reportId = 4160)
    @Deprecated
    public static final String XXDREID_TE_Detail_Buy_Bottom = "XXDREID_TE_Detail_Buy_Bottom";

    @ReportId(reportId = 4186)
    @Deprecated
    public static final String XXDREID_TE_Detail_Complaints = "XXDREID_TE_Detail_Complaints";

    @ReportId(reportId = 4187)
    public static final String XXDREID_TE_Detail_Complaints_Contact = "XXDREID_TE_Detail_Complaints_Contact";

    @ReportId(reportId = 4026)
    public static final String XXDREID_TE_Detail_Contact_Entrance = "XXDREID_TE_Detail_Contact_Entrance";

    @ReportId(reportId = 4010)
    public static final String XXDREID_TE_Detail_Desc_More_Click = "XXDREID_TE_Detail_Desc_More_Click";

    @ReportId(reportId = 4006)
    public static final String XXDREID_TE_Detail_Download = "XXDREID_TE_Detail_Download";

    @ReportId(reportId = 4011)
    @Deprecated
    public static final String XXDREID_TE_Detail_QQ = "XXDREID_TE_Detail_QQ";

    @ReportId(reportId = 4012)
    @Deprecated
    public static final String XXDREID_TE_Detail_QQ_Group = "XXDREID_TE_Detail_QQ_Group";

    @ReportId(reportId = 4191)
    public static final String XXDREID_TE_Detail_Scores_Click = "XXDREID_TE_Detail_Scores_Click";

    @ReportId(reportId = 4192)
    public static final String XXDREID_TE_Detail_Scores_Submit = "XXDREID_TE_Detail_Scores_Submit";

    @ReportId(reportId = 4009)
    public static final String XXDREID_TE_Detail_Share = "XXDREID_TE_Detail_Share";

    @ReportId(reportId = 4013)
    @Deprecated
    public static final String XXDREID_TE_Detail_Taobao_Link = "XXDREID_TE_Detail_Taobao_Link";

    @ReportId(reportId = 4184)
    public static final String XXDREID_TE_Detail_Tip_Bottom = "XXDREID_TE_Detail_Tip_Bottom";

    @ReportId(reportId = 4185)
    public static final String XXDREID_TE_Detail_Tip_list = "XXDREID_TE_Detail_Tip_list";

    @ReportId(reportId = 4014)
    @Deprecated
    public static final String XXDREID_TE_Detail_WangWang = "XXDREID_TE_Detail_WangWang";

    @ReportId(reportId = 4171)
    public static final String XXDREID_TE_Launch_FastLaunch_Add_Installed_Game = "XXDREID_TE_Launch_FastLaunch_Add_Installed_Game";

    @ReportId(reportId = 4173)
    public static final String XXDREID_TE_Launch_FastLaunch_Click_Faq = "XXDREID_TE_Launch_FastLaunch_Click_Faq";

    @ReportId(reportId = 4156)
    public static final String XXDREID_TE_Launch_FastLaunch_Launch = "XXDREID_TE_Launch_FastLaunch_Launch";

    @ReportId(reportId = 4172)
    public static final String XXDREID_TE_Launch_FastLaunch_Opera_Mode_Switch = "XXDREID_TE_Launch_FastLaunch_Opera_Mode_Switch";

    @ReportId(reportId = 4170)
    public static final String XXDREID_TE_Launch_FastLaunch_TE_Number = "XXDREID_TE_Launch_FastLaunch_TE_Number";

    /**
     * getValueIntByKey(XXDREID_TE_Launch_Match_Game_Numb) returns 4174, the id of this exact key
     * text.
     */
    @ReportId(reportId = 4174)
    public static final String XXDREID_TE_Launch_Match_Game_Numb = "XXDREID_TE_Launch_Match_Game_Numb";

    @ReportId(reportId = 4020)
    @Deprecated
    public static final String XXDREID_TE_MyTE_Added_Manager_Click = "XXDREID_TE_MyTE_Added_Manager_Click";

    @ReportId(reportId = 4022)
    @Deprecated
    public static final String XXDREID_TE_MyTE_Added_Manager_Remove = "XXDREID_TE_MyTE_Added_Manager_Remove";

    @ReportId(reportId = 4021)
    @Deprecated
    public static final String XXDREID_TE_MyTE_Added_Manager_Update = "XXDREID_TE_MyTE_Added_Manager_Update";

    @ReportId(reportId = 4019)
    @Deprecated
    public static final String XXDREID_TE_MyTE_BuyList_Add_Click = "XXDREID_TE_MyTE_BuyList_Add_Click";

    @ReportId(reportId = 4028)
    public static final String XXDREID_TE_MyTE_ExchangeList_Complaints = "XXDREID_TE_MyTE_ExchangeList_Complaints";

    @ReportId(reportId = 4029)
    public static final String XXDREID_TE_MyTE_ExchangeList_Complaints_Repeal = "XXDREID_TE_MyTE_ExchangeList_Complaints_Repeal";

    @ReportId(reportId = 4018)
    public static final String XXDREID_TE_MyTE_Tab_Click = "XXDREID_TE_MyTE_Tab_Click";

    @ReportId(reportId = 4016)
    public static final String XXDREID_TE_Search_Recommend_Add_Click = "XXDREID_TE_Search_Recommend_Add_Click";

    @ReportId(reportId = 4017)
    public static final String XXDREID_TE_Search_Recommend_Detail_Click = "XXDREID_TE_Search_Recommend_Detail_Click";

    @ReportId(reportId = 4155)
    public static final String XXDREID_TE_Settings_VoiceControl = "XXDREID_TE_Settings_VoiceControl";

    @ReportId(reportId = 4169)
    public static final String XXDREID_TE_Settings_VoiceControl_Fwindow_Hide = "XXDREID_TE_Settings_VoiceControl_Fwindow_Hide";

    /**
     * The key is this exact value. A string spelled like the VoiceControl keys at 4155 or 4169
     * would not match it and has no entry of its own under that text.
     */
    @ReportId(reportId = 4168)
    public static final String XXDREID_TE_Settings_VoiceControlh_TE_QuickStop = "XXDREID_TE_Settings_VoiceControlh_TE_QuickStop";

    @ReportId(reportId = 4146)
    public static final String XXDREID_TE_Tab_Activation_Click = "XXDREID_TE_Tab_Activation_Click";

    @ReportId(reportId = 4001)
    public static final String XXDREID_TE_Tab_Add_Click = "XXDREID_TE_Tab_Add_Click";

    @ReportId(reportId = 4000)
    @Deprecated
    public static final String XXDREID_TE_Tab_Click = "XXDREID_TE_Tab_Click";

    /**
     * 2164 sits among TE_Tab keys that otherwise use ids from 4000 up. Ids are whatever the
     * annotation states.
     */
    @ReportId(reportId = 2164)
    public static final String XXDREID_TE_Tab_Click_QRCode = "XXDREID_TE_Tab_Click_QRCode";

    @ReportId(reportId = 4024)
    public static final String XXDREID_TE_Tab_Click_Share = "XXDREID_TE_Tab_Click_Share";

    @ReportId(reportId = 4002)
    public static final String XXDREID_TE_Tab_Detail_Click = "XXDREID_TE_Tab_Detail_Click";

    @ReportId(reportId = 4004)
    @Deprecated
    public static final String XXDREID_TE_Tab_MyTE_Click = "XXDREID_TE_Tab_MyTE_Click";

    @ReportId(reportId = 4005)
    @Deprecated
    public static final String XXDREID_TE_Tab_MyTE_Press = "XXDREID_TE_Tab_MyTE_Press";

    @ReportId(reportId = 4145)
    public static final String XXDREID_TE_Tab_Portrait_Click = "XXDREID_TE_Tab_Portrait_Click";

    @ReportId(reportId = 4003)
    public static final String XXDREID_TE_Tab_Search_Click = "XXDREID_TE_Tab_Search_Click";

    /**
     * 4025 ends the TE_Tab fields shown.
     */
    @ReportId(reportId = 4025)
    public static final String XXDREID_TE_Tab_Share_Type = "XXDREID_TE_Tab_Share_Type";

    @ReportId(reportId = 2806)
    @Deprecated
    public static final String XXDREID_Tool_Category_Click_Tab = "XXDREID_Tool_Category_Click_Tab";

    @ReportId(reportId = 2801)
    @Deprecated
    public static final String XXDREID_Tool_Click_Back = "XXDREID_Tool_Click_Back";

    @ReportId(reportId = 2804)
    @Deprecated
    public static final String XXDREID_Tool_Click_Jingxuan_Tab = "XXDREID_Tool_Click_Jingxuan_Tab";

    @ReportId(reportId = 2803)
    @Deprecated
    public static final String XXDREID_Tool_Click_QRCode = "XXDREID_Tool_Click_QRCode";

    @ReportId(reportId = 2802)
    @Deprecated
    public static final String XXDREID_Tool_Click_Search = "XXDREID_Tool_Click_Search";

    @ReportId(reportId = 2807)
    @Deprecated
    public static final String XXDREID_Tool_Jingxuan_Click_Banner = "XXDREID_Tool_Jingxuan_Click_Banner";

    @ReportId(reportId = 2808)
    @Deprecated
    public static final String XXDREID_Tool_Jingxuan_Click_Download = "XXDREID_Tool_Jingxuan_Click_Download";

    @ReportId(reportId = 2809)
    @Deprecated
    public static final String XXDREID_Tool_Jingxuan_Click_To_GameDetail = "XXDREID_Tool_Jingxuan_Click_To_GameDetail";

    @ReportId(reportId = 2810)
    @Deprecated
    public static final String XXDREID_Tool_New_Click_Banner = "XXDREID_Tool_New_Click_Banner";

    @ReportId(reportId = 2811)
    @Deprecated
    public static final String XXDREID_Tool_New_Click_Download = "XXDREID_Tool_New_Click_Download";

    @ReportId(reportId = 2805)
    @Deprecated
    public static final String XXDREID_Tool_New_Click_Tab = "XXDREID_Tool_New_Click_Tab";

    @ReportId(reportId = 2812)
    @Deprecated
    public static final String XXDREID_Tool_New_Click_To_GameDetail = "XXDREID_Tool_New_Click_To_GameDetail";

    @ReportId(reportId = 2706)
    @Deprecated
    public static final String XXDREID_UserInfo_Click_Mail = "XXDREID_UserInfo_Click_Mail";

    /**
     * 2507 is deprecated, while 2503 and 2504 below are not. getValueIntByKey returns each one's
     * own id.
     */
    @ReportId(reportId = 2507)
    @Deprecated
    public static final String XXDREID_Video_ShareToGuoPan_Success = "XXDREID_Video_ShareToGuoPan_Success";

    @ReportId(reportId = 2503)
    public static final String XXDREID_Video_Share_Click = "XXDREID_Video_Share_Click";

    /**
     * This is the last annotated field. Because every constant here is a constant variable, its
     * value is set before any static code runs, so only the map's position above the static block
     * matters for initialization order.
     */
    @ReportId(reportId = 2504)
    public static final String XXDREID_Video_Share_Success = "XXDREID_Video_Share_Success";

    static {
        // A single try covers the whole loop. If any field throws, the fields not yet visited are
        // never registered, while entries already put stay in the map.
        try {
            // Returns every field declared in this class, including the private sKeyValueMap and
            // TAG, in no guaranteed order. Those two lack ReportId and are skipped.
            Field[] fields = XXDataReportParams.class.getDeclaredFields();
            // Runs once per declared field. The order of visits only matters if two annotated
            // fields held equal strings, since the later put would then replace the earlier entry.
            for (Field field : fields) {
                // Map every annotated event key to its report id.
                if (field.getAnnotation(ReportId.class) != null) {
                    // getAnnotation can find ReportId at run time only because the annotation has
                    // RUNTIME retention. Without it, every check above returns null, the map stays
                    // empty, and every lookup throws a NullPointerException.
                    ReportId reportId = (ReportId) field.getAnnotation(ReportId.class);
                    // Each field is static, so the null receiver is ignored, and each annotated
                    // field is public, so get needs no setAccessible call. For example, the
                    // message reads "put XXDREID_App_Start = 1000".
                    LogUtil.debug(TAG, "put " + field.get(null)
                            + " = " + reportId.reportId());
                    // reportId() is autoboxed to Integer before it is stored. The cast to String
                    // would throw ClassCastException for an annotated field of another type,
                    // ending the loop through the catch below. Nothing checks that ids are unique,
                    // so two keys may share one id.
                    sKeyValueMap.put((String) field.get(null), reportId.reportId());
                }
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, so class initialization still completes
            // without ExceptionInInitializerError. Keys not registered before the failure are
            // missing, and looking them up fails.
            e.printStackTrace();
        }
    }

    /**
     * Returns the id stored for key. A null key, an unknown string, or a key left out by a failed
     * initialization makes get return null, and unboxing that throws NullPointerException. Calling
     * this static method triggers class initialization if it has not yet run, whereas merely
     * reading the inlined constants does not. Example:
     * getValueIntByKey(XXDREID_Video_Share_Success) returns 2504.
     */
    public static int getValueIntByKey(String key) {
        // The raw map returns Object, so it is cast to Integer and then unboxed to int for the
        // return type.
        return (Integer) sKeyValueMap.get(key);
    }

    /**
     * Marks an event key constant with the id sent when reporting it.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    public @interface ReportId {
        // If the annotation is written without an argument, the default 0 is what the static block
        // stores for that field.
        int reportId() default 0;//ID for data reporting
    }
}
