// Stand-in for the MSA device-id SDK (a device service, not rebuilt here): the OAID is the
// device's Settings.Secure.ANDROID_ID, VAID and AAID are worked out from it and the package
// name, and the listener is answered at once.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.supplier.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdk {

    /** The answer when the device gives no id; the caller lists it among the SDK's codes. */
    private static final int NO_DEVICE_ID = 1008611;

    public int InitSdk(Context context, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        boolean support = androidId != null && !androidId.isEmpty();
        listener.OnSupport(support, new DeviceIds(support ? androidId : null, context.getPackageName()));
        return support ? 0 : NO_DEVICE_ID;
    }

    private static final class DeviceIds implements IdSupplier {

        private String oaid;
        private String vaid;
        private String aaid;

        DeviceIds(String oaid, String packageName) {
            this.oaid = oaid;
            if (oaid != null) {
                vaid = nameId("vaid:" + oaid + ":" + packageName);
                aaid = nameId("aaid:" + packageName + ":" + oaid);
            }
        }

        private static String nameId(String text) {
            return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
        }

        @Override
        public String getOAID() {
            return oaid;
        }

        @Override
        public String getVAID() {
            return vaid;
        }

        @Override
        public String getAAID() {
            return aaid;
        }

        @Override
        public void shutDown() {
            oaid = null;
            vaid = null;
            aaid = null;
        }
    }
}
