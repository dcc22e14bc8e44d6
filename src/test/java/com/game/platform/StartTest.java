package com.game.platform;

import static com.game.platform.StartedApp.idle;
import static com.game.platform.StartedApp.logs;
import static com.game.platform.StartedApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startInitialisesVivoTrackingAndAnalytics() {
        PlatformConfig.reyun_Game_Id = "game-1";
        AppActivity activity;
        try {
            activity = start().get();
        } finally {
            PlatformConfig.reyun_Game_Id = "";
        }
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(activity, PlatformVivo.getGameActivity());
        assertTrue(logs("VivoUnionSDK").contains("initSdk appId=" + PlatformConfig.appid + " debug=false"));
        assertTrue(logs("Tracking").contains(
                "initWithKeyAndChannelId [" + PlatformConfig.reyun_Track_Key + ", " + PlatformConfig.channelId + "]"));
        assertTrue(logs("ReYunGame").contains("initWithKeyAndChannelId [game-1, " + PlatformConfig.channelId + "]"));
    }

    @Test
    public void deviceIdsCarryTheDevicesOaid() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4");
        RuntimeEnvironment.getApplication().onCreate();
        String ids = null;
        for (String message : logs("JNI_GameSdk")) {
            if (message.startsWith("OnIdsAvalid")) {
                ids = message;
            }
        }
        assertTrue(ids, ids.contains("support: true\nOAID: a1b2c3d4\n"));
    }

    @Test
    public void lifecycleReachesPlatform() {
        ActivityController<AppActivity> controller = start();
        controller.pause().stop();
        assertTrue(logs("JNI_GameSdk").stream().anyMatch(m -> m.contains("gameType：onStop")));
        assertFalse(logs("Tracking").contains("exitSdk []"));
        controller.destroy();
        assertTrue(logs("Tracking").contains("exitSdk []"));

        Activity other = Robolectric.buildActivity(Activity.class).get();
        PlatformVivo.setCurrentActivity(other);
        assertEquals(other, PlatformVivo.getGameActivity());
    }

    @Test
    public void exitCancelKeepsTheGameRunning() {
        AppActivity activity = start().get();
        PlatformVivo.exitGame(7);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        PlatformVivo.grExit();
        assertTrue(logs("JNI_GameSdk").contains("grExit calling..."));
    }
}
