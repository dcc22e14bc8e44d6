// Stand-in for the ReYun ad-tracking SDK (an ad service, not rebuilt here): each call logs
// its name and arguments under the tag "Tracking".
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Tracking {

    private static void log(String name, Object... args) {
        Log.i("Tracking", name + " " + Arrays.toString(args));
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        log("initWithKeyAndChannelId", appKey, channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        log("setRegisterWithAccountID", accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        log("setLoginSuccessBusiness", accountId);
    }

    public static void setPaymentStart(String param1, String paymentType, String currency, int amount) {
        log("setPaymentStart", param1, paymentType, currency, amount);
    }

    public static void setPayment(String param1, String paymentType, String currency, int amount) {
        log("setPayment", param1, paymentType, currency, amount);
    }

    public static void setEvent(String eventName) {
        log("setEvent", eventName);
    }

    public static void exitSdk() {
        log("exitSdk");
    }
}
