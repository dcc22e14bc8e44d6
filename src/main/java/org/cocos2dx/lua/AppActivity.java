package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.game.platform.PlatformVivo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformVivo.initPlatform(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PlatformVivo.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlatformVivo.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlatformVivo.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlatformVivo.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PlatformVivo.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlatformVivo.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlatformVivo.onNewIntent(intent);
    }
}
