/*
 * Prepares process-wide state before any screen runs. attachBaseContext installs and attaches the
 * startup hooks. onCreate then registers the application with utility holders, loads config and
 * channel data, creates working directories, starts the SDK and service layers, and records
 * display metrics. Last, it copies shell.jar from assets into internal storage if absent and hands
 * it to SdkLoader. Results land in public static fields, such as directory paths, screen size and
 * appContext, which other classes read directly. loginHandler runs on the main looper and answers
 * a not-logged-in message with a re-login prompt.
 */
package com.alnoVo.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.tendcloud.tenddata.TCAgent;
import com.alnoVo.Configs.AppConfig;
import com.alnoVo.Configs.Params;
import com.alnoVo.DialogView.LoginDialogs;
import com.alnoVo.DialogView.LoginStatusLoseAlertActivity;
import com.alnoVo.app.BaseApplication;
import com.alnoVo.asset.AssetUtils;
import com.alnoVo.channel.ChannelConfig;
import com.alnoVo.channel.ChannelInfo;
import com.alnoVo.core.CoreModule;
import com.alnoVo.floatview.FloatViewConfig;
import com.alnoVo.init.AppInitializer;
import com.alnoVo.log.LogUtil;
import com.alnoVo.manager.SdkManager;
import com.alnoVo.options.StartupOptions;
import com.alnoVo.persist.PersistChecker;
import com.alnoVo.product.ProductSdk;
import com.alnoVo.protocol.ProductProto;
import com.alnoVo.sdk.SdkEnv;
import com.alnoVo.sdk.SdkLoader;
import com.alnoVo.service.ServiceLauncher;
import com.alnoVo.startup.StartupInstaller;
import com.alnoVo.util.AppContext;
import com.alnoVo.util.AppUtils;
import com.alnoVo.util.FileUtils;
import com.alnoVo.util.PackageUtils;
import com.alnoVo.router.Router;

import java.io.File;

public class XxApplication extends BaseApplication {

    protected static String logTag = "xxApplication";

    public static SdkManager sdkManager;

    public static String userDir;
    public static String guopanImageDir;

    public static String sdkChannel = null;

    public static String rootDir = null;
    public static String downloadDir = null;
    public static String imagesDir = null;
    public static String screenshotDir;

    public static Context appContext;
    public static Activity currentActivity;

    public static float density;
    public static int windowWidth;
    public static int windowHeight;

    /**
     * Message 1002 waits 800 ms and then checks that appContext is set. If the host package name
     * equals this app's package, it starts LoginStatusLoseAlertActivity; otherwise it shows the
     * out-of-date login dialog. Other codes are ignored.
     */
    public static Handler loginHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002: {
                    LogUtil.debug(logTag, "mCallback handleMessage: XXUnityCS_Err_Not_Login_VALUE");

                    postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (appContext != null) {
                                if (PackageUtils.getHostPackageName().equals(appContext.getPackageName())) {
                                    LogUtil.info(logTag, "start LoginStatusLoseAlertActivity XXUnityCS_Err_Not_Login_VALUE");

                                    Intent intent = new Intent(appContext, LoginStatusLoseAlertActivity.class);
                                    // The activity is started from the application context rather
                                    // than from an activity, which Android allows only with
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    appContext.startActivity(intent);
                                } else {
                                    LogUtil.info(logTag, "createLoginOutOfDateDialog XXUnityCS_Err_Not_Login_VALUE");

                                    LoginDialogs.createLoginOutOfDateDialog();
                                }
                            }

                        }
                    }, 800L);
                }
                break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, before onCreate, so the startup hooks are in place
        // before any other initialisation in this class.
        StartupInstaller.install(base, StartupOptions.getInstance());
        StartupInstaller.attach(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppUtils.setApplication(this);
        AppContext.init(this);
        AppUtils.setInitializer(new AppInitializer(this));

        ChannelConfig.setPackageName(this.getPackageName());

        AppConfig.init();

        appContext = this;

        // These switches are set before the module initialisation that follows in this method.
        LogUtil.debugEnabled = false;

        SdkEnv.enabled = true;
        SdkEnv.version = 1;

        SdkLoader.debug = false;

        SdkLoader.version = "1.9.314";

        createDirectories();

        CoreModule.init(this);

        ProductSdk.productId = ProductProto.ProductId.PI_XXGameAssistant;
        // ProductSdk.init receives the CHANNEL_ID held before this point. The next line replaces
        // it with ChannelInfo.channelId, so later readers see that value.
        ProductSdk.init(this, Params.CHANNEL_ID);
        Params.CHANNEL_ID = ChannelInfo.channelId;

        sdkChannel = ProductSdk.channel;
        sdkManager = new SdkManager(this);

        // appContext was assigned above, so it is non-null here for the service launcher and
        // TCAgent.
        ServiceLauncher.start(appContext);

        initDisplayMetrics();
        TCAgent.init(appContext);
        Log.i(logTag, "CHANNEL_ID from xx is " + ChannelInfo.channelId);

        Router.init(this);

        File shellFile = new File(getFilesDir(), "shell.jar");
        // The asset is copied only when the file is missing, so an existing shell.jar is kept as
        // it is across launches.
        if (!shellFile.exists()) {
            AssetUtils.copyAsset(this, "shell.jar", shellFile.getAbsolutePath(), false);
        }

        SdkLoader.load(shellFile.getAbsolutePath());

        PersistChecker.check(this);

    }

    private void createDirectories() {

        // When external storage is mounted, every directory is created. Otherwise only the root,
        // download and images paths are set, and userDir, guopanImageDir and screenshotDir are not
        // set here.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            rootDir = Environment.getExternalStorageDirectory().toString() + "/" + this.getPackageName() + "/";
            downloadDir = rootDir + "download/";
            imagesDir = rootDir + "images/";
            userDir = rootDir + "users/";

            // Unlike the other folders, this one sits directly under external storage rather than
            // under rootDir.
            guopanImageDir = Environment.getExternalStorageDirectory().toString() + "/guopan/guopan_images/";

            screenshotDir = rootDir + "screenshot/";

            FileUtils.mkdirs(rootDir);
            FileUtils.mkdirs(downloadDir);
            FileUtils.mkdirs(imagesDir);
            FileUtils.mkdirs(userDir);
            FileUtils.mkdirs(guopanImageDir);
            FileUtils.mkdirs(screenshotDir);
            FileUtils.mkdirs(Params.cacheDir);
            FileUtils.mkdirs(Params.logDir);
            FileUtils.mkdirs(Params.tempDir);

        } else {
            // The paths are still built under the external storage directory even when it is not
            // mounted.
            rootDir = Environment.getExternalStorageDirectory().toString() + "/" + this.getPackageName() + "/";
            downloadDir = rootDir + "download/";
            imagesDir = rootDir + "images/";

            FileUtils.mkdirs(rootDir);
            FileUtils.mkdirs(downloadDir);
            FileUtils.mkdirs(imagesDir);
        }

    }

    private void initDisplayMetrics() {
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        density = displayMetrics.density;
        // Width and height are read from the default display, so they reflect the orientation at
        // the moment of startup.
        windowWidth = windowManager.getDefaultDisplay().getWidth();
        windowHeight = windowManager.getDefaultDisplay().getHeight();

        LogUtil.debug(logTag, "WINDOW_WIDTH " + windowWidth);
        LogUtil.debug(logTag, "WINDOW_HEIGHT " + windowHeight);

        // The floating view state is reset to hidden and collapsed each time the process starts.
        FloatViewConfig.setShowing(false);
        FloatViewConfig.setExpanded(false);
    }

}
