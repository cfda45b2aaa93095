/*
 * Checks under Robolectric what application startup leaves behind: storage folders, the channel
 * values, screen metrics, a started service and the shell jar in the app's files directory. The
 * first test only reads the state that Robolectric's own startup produced. The second test writes
 * a three-byte shell.jar, marks external storage as mounted and calls onCreate again by hand. It
 * then checks that the user folders exist and that the jar already in place was neither replaced
 * nor loaded.
 */
package com.alnoVo.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;



import com.alnoVo.channel.ChannelInfo;
import com.alnoVo.floatview.FloatViewConfig;
import com.alnoVo.sdk.SdkLoader;
import com.alnoVo.service.XxService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class XxApplicationTest {

    @Test
    public void startMakesFoldersReadsChannelCopiesAndLoadsShell() throws Exception {
        // Robolectric creates and starts the application declared for the run, so this cast fails
        // the test at once if that application is not XxApplication.
        Application app = (XxApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof XxApplication);

        File root = new File(Environment.getExternalStorageDirectory(), app.getPackageName());
        assertTrue(new File(root, "download").isDirectory());
        assertTrue(new File(root, "images").isDirectory());

        assertEquals("xx_market", ChannelInfo.channelId);
        assertEquals("xx_market", XxApplication.sdkChannel);
        assertTrue(XxApplication.windowWidth > 0);
        assertTrue(XxApplication.density > 0);
        assertFalse(FloatViewConfig.isShowing());

        // getNextStartedService removes and returns the oldest start still recorded by the shadow,
        // so this expects the service start to be the first one left after startup.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(XxService.class.getName(), service.getComponent().getClassName());

        File shell = new File(app.getFilesDir(), "shell.jar");
        assertTrue(shell.isFile());
        assertEquals(shell.getAbsolutePath(), SdkLoader.loadedPath);
    }

    @Test
    public void secondStartWithMountedStorageMakesUserFoldersAndKeepsTheShell() throws Exception {
        XxApplication app = (XxApplication) RuntimeEnvironment.getApplication();
        File shell = new File(app.getFilesDir(), "shell.jar");
        // Three bytes let the later length check tell the kept file apart from a freshly copied
        // jar.
        Files.write(shell.toPath(), new byte[] {1, 2, 3});
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        app.onCreate();

        assertTrue(new File(XxApplication.userDir).isDirectory());
        assertTrue(new File(XxApplication.screenshotDir).isDirectory());
        assertTrue(new File(XxApplication.guopanImageDir).isDirectory());

        assertEquals(3, shell.length());
        // The test expects this start to load no shell, so the recorded path stays null.
        assertEquals(null, SdkLoader.loadedPath);
    }
}
