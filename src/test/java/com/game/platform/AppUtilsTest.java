package com.game.platform;

import static com.game.platform.StartedApp.idle;
import static com.game.platform.StartedApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clipboardGivesBackTheTextAndEmptyWhenNone() {
        start();
        assertEquals("", AppUtils.getClipText());
        AppUtils.setClipText("code-42");
        idle();
        assertEquals("code-42", AppUtils.getClipText());
    }

    @Test
    public void onlyExactTrueEnablesMultipleTouch() {
        start();
        AppUtils.setMultipleTouch("true");
        idle();
        assertTrue(Cocos2dxGLSurfaceView.getInstance().isMultipleTouchEnabled());
        AppUtils.setMultipleTouch("TRUE");
        idle();
        assertFalse(Cocos2dxGLSurfaceView.getInstance().isMultipleTouchEnabled());
    }

    @Test
    public void jsonRoundTripsAndFailsSoft() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", "alice");
        map.put("level", "7");
        assertEquals(map, AppUtils.JSONStringToHashMap(AppUtils.HashMapToJSONString(map)));
        assertEquals("{}", AppUtils.HashMapToJSONString(null));
        assertTrue(AppUtils.JSONStringToHashMap("not json").isEmpty());
    }

    @Test
    public void bitmapSavesPngAndJpgOnly() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        for (String name : new String[] {"shots/a.png", "shots/a.jpg"}) {
            String path = new File(folder.getRoot(), name).getPath();
            assertTrue(AppUtils.SaveBitmapTo(bitmap, path));
            Bitmap saved = BitmapFactory.decodeFile(path);
            assertEquals(4, saved.getWidth());
            assertEquals(3, saved.getHeight());
        }
        File gif = new File(folder.getRoot(), "a.gif");
        assertFalse(AppUtils.SaveBitmapTo(bitmap, gif.getPath()));
        assertFalse(gif.exists());
    }
}
