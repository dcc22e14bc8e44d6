package com.game.platform;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lua.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app's activity as Android does, and reads the log lines of the stand-ins. */
final class StartedApp {

    static ActivityController<AppActivity> start() {
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** Runs what is queued on the main looper, which is the UI and the GL thread here. */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The messages logged under a tag, once what is queued has run. */
    static List<String> logs(String tag) {
        idle();
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the Lua side was handed, as the Lua bridge stand-in logs it. */
    static List<String> lua() {
        return logs("Lua");
    }
}
