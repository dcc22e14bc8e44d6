// Stand-in for the vivo union SDK's order to pay (billing service not rebuilt here).
package com.vivo.unionsdk.open;

public class VivoPayInfo {

    final String productName;
    final String productDesc;
    final String productPrice;
    final String sign;
    final String appId;
    final String orderNumber;
    final String uid;

    public VivoPayInfo(String productName, String productDesc, String productPrice, String sign,
                       String appId, String orderNumber, String uid) {
        this.productName = productName;
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.sign = sign;
        this.appId = appId;
        this.orderNumber = orderNumber;
        this.uid = uid;
    }
}
