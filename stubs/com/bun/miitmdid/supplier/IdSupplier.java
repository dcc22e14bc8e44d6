// Stand-in for the MSA device-id SDK's id supplier (a device service, not rebuilt here).
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
