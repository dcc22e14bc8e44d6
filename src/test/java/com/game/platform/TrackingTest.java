package com.game.platform;

import static com.game.platform.StartedApp.logs;
import static com.game.platform.StartedApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lua.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private final String trackKey = PlatformConfig.reyun_Track_Key;

    @After
    public void restoreConfig() {
        PlatformConfig.reyun_Track_Key = trackKey;
        PlatformConfig.reyun_Game_Id = "";
    }

    @Test
    public void adTrackingReachesTrackingWithTheAmount() {
        start();
        PlatformVivo.adReyunFunc("startPay", "order-1", "30");
        PlatformVivo.adReyunFunc("createRole", "acc-1", "");
        assertTrue(logs("Tracking").contains("setPaymentStart [order-1, alipay, RMB, 30]"));
        assertTrue(logs("Tracking").contains("setRegisterWithAccountID [acc-1]"));
    }

    @Test
    public void adTrackingDoesNothingWithoutTrackKey() {
        PlatformConfig.reyun_Track_Key = "";
        start();
        PlatformVivo.adReyunFunc("setEvent", "event-1", "");
        assertTrue(logs("Tracking").isEmpty());
    }

    @Test
    public void analyticsMapsGenderAndQuestCodes() {
        PlatformConfig.reyun_Game_Id = "game-1";
        start();
        PlatformVivo.gameReyunFunc("createRole", "acc-1", "2", "", "p4", "p5", "p6");
        PlatformVivo.gameReyunFunc("loginSuccess", "acc-1", "7", "s1", "hero", "1", "p6");
        PlatformVivo.gameReyunFunc("quest", "q-1", "done", "main", "", "", "");
        PlatformVivo.gameReyunFunc("quest", "q-2", "fail", "side", "", "", "");
        assertTrue(logs("ReYunGame").contains("setRegisterWithAccountID [acc-1, 2, F, p4, p5, p6]"));
        assertTrue(logs("ReYunGame").contains("setLoginWithAccountID [acc-1, 7, s1, hero, M, p6]"));
        assertTrue(logs("ReYunGame").contains("setQuest [q-1, c, main]"));
        assertTrue(logs("ReYunGame").contains("setQuest [q-2, f, side]"));
    }

    @Test
    public void analyticsDoesNothingWithoutGameId() {
        start();
        PlatformVivo.gameReyunFunc("quest", "q-1", "done", "main", "", "", "");
        assertTrue(logs("ReYunGame").isEmpty());
    }

    @Test
    public void stopInBackgroundClearsActiveAndResumeRestartsHeartBeat() {
        PlatformConfig.reyun_Game_Id = "game-1";
        ActivityController<AppActivity> controller = start();
        PlatformVivo.onStop();
        assertTrue(PlatformVivo.isActive);

        controller.pause().stop();
        assertFalse(PlatformVivo.isActive);
        assertFalse(logs("ReYunGame").contains("startHeartBeat []"));
        controller.restart().resume();
        assertTrue(PlatformVivo.isActive);
        assertEquals(1, logs("ReYunGame").stream().filter("startHeartBeat []"::equals).count());
    }
}
