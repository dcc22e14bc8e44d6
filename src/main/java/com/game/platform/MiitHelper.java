/*
 * Asks the device identifier SDK for this device's ids, with the helper itself as the SDK's
 * listener. getDeviceIds starts the SDK and logs its return code. Later the SDK calls OnSupport,
 * which joins the support flag and three ids into one text, shuts the supplier down and hands the
 * text to the callback given to the constructor.
 */
package com.game.platform;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private static final String TAG = "JNI_GameSdk";

	public interface AppIdsUpdater {
		void OnIdsAvalid(@NonNull String ids);
	}
	
	private AppIdsUpdater _listener;
	/**
	 * Static, so every instance shares it and the latest call overwrites it.
	 */
	private static int resultCode;

	public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
	}

	public void getDeviceIds(Context cxt) {
		resultCode = CallFromReflect(cxt);

		if (resultCode != 1008612 && resultCode != 1008613 && resultCode != 1008611 && resultCode != 1008614) {
            // other result codes get no special handling
		}
		
		Log.e(TAG, "return value:" + resultCode);
		Log.d(MiitHelper.class.getSimpleName(), "return value: " + resultCode);
	}

	private int CallFromReflect(Context cxt) {
		resultCode = MdidSdkHelper.InitSdk(cxt, true, this);
        return resultCode;
	}

	private int DirectCall(Context cxt) {
		MdidSdk mdidSdk = new MdidSdk();
		return mdidSdk.InitSdk(cxt, this);
	}

	@Override
	public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier, the callback is never called.
        if (_supplier == null) {
            return;
        }

        //oaid
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        String content = "support: " + (isSupport ? "true" : "false") + "\n"
                + "OAID: " + oaid + "\n"
                + "VAID: " + vaid + "\n"
                + "AAID: " + aaid + "\n";

        // The supplier is shut down only after all three ids have been read.
        _supplier.shutDown();
        if (_listener != null)
            _listener.OnIdsAvalid(content);
    }

}
