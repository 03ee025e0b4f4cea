/*
 * Share card content: name, article and follow counts, remarks, logo and QR image.
 */
package com.nortevio.data;

public class ShareCardInfo {
    public String name;
    public int articalNum;
    public int followNum;
    public String remark;
    public String qrCodeRemark;
    public String logoImg;
    public String qrCodeImg;
}
