// Stand-in for the vivo union SDK (its sign-in and billing services are not rebuilt here):
// sign-in is a plain dialog that asks for an account name, billing answers unpaid unless a
// test sets it paid, and exit is a plain confirm dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    private static String sAppId;
    private static VivoAccountCallback sAccountCallback;
    private static boolean sPaid;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + isDebug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        final EditText name = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle("vivo sign-in")
                .setView(name)
                .setPositiveButton("OK", (dialog, which) -> {
                    String userName = name.getText().toString();
                    sAccountCallback.onVivoAccountLogin(userName, derive("openId", userName), derive("authToken", userName));
                })
                .setNegativeButton("Cancel", (dialog, which) -> sAccountCallback.onVivoAccountLoginCancel())
                .show();
    }

    private static String derive(String kind, String userName) {
        return UUID.nameUUIDFromBytes((kind + ":" + sAppId + ":" + userName).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }

    /** Only a test's own call sets billing to answer paid. */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        Log.i(TAG, "pay orderNumber=" + info.orderNumber + " price=" + info.productPrice + " paid=" + sPaid);
        callback.onVivoPayResult(info.orderNumber, sPaid, sPaid ? "paid" : "unpaid");
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static void reportRoleInfo(VivoRoleInfo role) {
        Log.i(TAG, "reportRoleInfo roleId=" + role.roleId + " level=" + role.roleLevel + " name=" + role.roleName
                + " serverId=" + role.serverId + " serverName=" + role.serverName);
    }

    /** The channel is the store that installed the app, "" when none did. */
    public static String getChannelInfo(Activity activity) {
        String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        return installer == null ? "" : installer;
    }
}
