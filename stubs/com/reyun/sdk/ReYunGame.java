// Stand-in for the ReYun game-analytics SDK (an analytics service, not rebuilt here): each
// call logs its name and arguments under the tag "ReYunGame"; whether the app is in the
// foreground is read from the activities of the app given at init.
package com.reyun.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class ReYunGame {

    public enum Gender { M, F, O }

    public enum QuestStatus { a, c, f }

    private static Application sApplication;
    private static int sStartedActivities;

    private static void log(String name, Object... args) {
        Log.i("ReYunGame", name + " " + Arrays.toString(args));
    }

    public static void initWithKeyAndChannelId(Context context, String appId, String channelId) {
        log("initWithKeyAndChannelId", appId, channelId);
        Application application = (Application) context.getApplicationContext();
        if (application == sApplication) {
            return;
        }
        sApplication = application;
        // The activity that inits the SDK has been created but not yet started.
        sStartedActivities = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                sStartedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                sStartedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isAppOnForeground() {
        return sStartedActivities > 0;
    }

    public static void startHeartBeat(Context context) {
        log("startHeartBeat");
    }

    public static void setRegisterWithAccountID(String accountId, String param2, Gender gender, String param4,
                                                String param5, String param6) {
        log("setRegisterWithAccountID", accountId, param2, gender, param4, param5, param6);
    }

    public static void setLoginWithAccountID(String accountId, int param2, String param3, String param4,
                                             Gender gender, String param6) {
        log("setLoginWithAccountID", accountId, param2, param3, param4, gender, param6);
    }

    public static void setPaymentStart(String param1, String paymentType, String currency, int param2,
                                       int param3, String param4, int param5) {
        log("setPaymentStart", param1, paymentType, currency, param2, param3, param4, param5);
    }

    public static void setPayment(String param1, String paymentType, String currency, int param2, int param3,
                                  String param4, int param5, int param6) {
        log("setPayment", param1, paymentType, currency, param2, param3, param4, param5, param6);
    }

    public static void setEconomy(String param1, int param2, int param3) {
        log("setEconomy", param1, param2, param3);
    }

    public static void setQuest(String param1, QuestStatus status, String param3) {
        log("setQuest", param1, status, param3);
    }

    public static void setEvent(String eventName, Map<String, Object> extra) {
        log("setEvent", eventName, extra);
    }

    public static void exitSdk() {
        log("exitSdk");
    }
}
