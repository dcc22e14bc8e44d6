package com.game.platform;

import static com.game.platform.StartedApp.idle;
import static com.game.platform.StartedApp.lua;
import static com.game.platform.StartedApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Types a name into the SDK's sign-in dialog and presses OK. */
    private static void signIn(String userName) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(userName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void loginHandsTheAccountToLua() {
        start();
        PlatformVivo.login(11);
        signIn("alice");
        List<String> lua = lua();
        assertEquals("release 11", lua.get(1));
        HashMap<String, String> account = AppUtils.JSONStringToHashMap(lua.get(0).substring("function 11: ".length()));
        assertEquals("alice", account.get("userName"));
        assertEquals(32, account.get("openId").length());
        assertEquals(32, account.get("authToken").length());
    }

    @Test
    public void switchAccountTakesTheNextSignIn() {
        start();
        PlatformVivo.login(11);
        PlatformVivo.switchAccount(12);
        VivoUnionSDK.login(PlatformVivo.getGameActivity());
        signIn("bob");
        assertTrue(lua().get(0).startsWith("function 12: "));
    }

    @Test
    public void logoutAndAccountTipCallFloatSwitchAccount() {
        start();
        PlatformVivo.logout(13);
        assertEquals("global floatSwitchAccount: ", lua().get(0));

        PlatformVivo.changeAccountTip();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("global floatSwitchAccount: ", lua().get(1));
    }
}
