package com.game.platform;

import static com.game.platform.StartedApp.logs;
import static com.game.platform.StartedApp.lua;
import static com.game.platform.StartedApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.open.VivoUnionSDK;

import gameserver.GameServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private GameServer server;

    @Before
    public void startServerAndApp() throws Exception {
        server = new GameServer(0);
        // The app's http://server.example/... URLs reach the stand-in through the JVM's proxy settings.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        start();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        VivoUnionSDK.setPaidForTest(false);
    }

    private void pay(int luaFunc) {
        PlatformVivo.pay(luaFunc, "cp-1", "6", "60 diamonds", "diamonds", "item-1", "role", "ext", "127.0.0.1",
                "gold", "uid-1", "http://127.0.0.1:" + server.port() + "/order");
    }

    @Test
    public void payAnswersFaildUnpaidAndSuccessPaid() {
        pay(21);
        assertEquals("function 21: faild", lua().get(0));
        assertTrue(logs("VivoUnionSDK").get(1).endsWith(" price=600 paid=false"));

        VivoUnionSDK.setPaidForTest(true);
        pay(22);
        assertEquals("function 22: success", lua().get(2));
    }

    @Test
    public void payWithNoServerTellsLuaFaild() {
        server.stop();
        pay(23);
        assertEquals("function 23: faild", lua().get(0));
    }

    @Test
    public void loginSuccessReportsToTheServerAndLevelUpDoesNot() {
        String packageName = PlatformVivo.getGameActivity().getPackageName();
        PlatformVivo.getGameActivity().getPackageManager().setInstallerPackageName(packageName, "com.vivo.store");
        PlatformVivo.submitLoginInfo("levelUp", "uid-1", "hero", "s1", "Server 1", "9", "0", "0", "0", "open-1", "p-1");
        assertTrue(logs("VivoUnionSDK").contains("reportRoleInfo roleId=uid-1 level=9 name=hero serverId=s1 serverName=Server 1"));
        assertTrue(server.reports.isEmpty());

        PlatformVivo.submitLoginInfo("loginSuccess", "uid-1", "", "s1", "Server 1", "10", "0", "0", "0", "open-1", "p-1");
        assertTrue(logs("VivoUnionSDK").contains("reportRoleInfo roleId=uid-1 level=10 name=default serverId=s1 serverName=Server 1"));
        Map<String, String> report = new HashMap<String, String>();
        report.put("uid", "uid-1");
        report.put("openid", "open-1");
        report.put("platform", "p-1");
        report.put("adflag", "com.vivo.store");
        assertEquals(1, server.reports.size());
        assertEquals(report, server.reports.get(0));
    }

    @Test
    public void statusOneMakesTheAppAskAgain() throws InterruptedException {
        server.statuses.add("1");
        PlatformVivo.submitLoginInfo("loginSuccess", "uid-1", "hero", "s1", "Server 1", "10", "0", "0", "0", "open-1", "p-1");
        logs("JNI_GameSdk");
        // The second request runs off the main thread, as Android allows no network on it.
        for (int i = 0; i < 100 && server.reports.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, server.reports.size());
        assertEquals(server.reports.get(0), server.reports.get(1));
    }
}
