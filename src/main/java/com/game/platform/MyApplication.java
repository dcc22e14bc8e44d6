/*
 * At process start, initializes the union SDK with the configured app id, then asks MiitHelper for
 * the device ids, whose text is only logged.
 */
package com.game.platform;

import android.app.Application;
import android.util.Log;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {

	private static final String TAG = "JNI_GameSdk";

    @Override
    public void onCreate() {
        super.onCreate();
        //注意替换开发者的app_id
        Log.e(TAG, "initSdk calling...success1");

        VivoUnionSDK.initSdk(this, PlatformConfig.appid, false);
        Log.e(TAG, "initSdk calling...success2");

        new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(String ids) {
                Log.e(TAG, "OnIdsAvalid calling...ids=" + ids);
            }
        }).getDeviceIds(this);

    }
}
