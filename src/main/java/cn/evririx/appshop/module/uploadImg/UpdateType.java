/*
 * Codes for the uploadType argument, which UploadImgFragment forwards with crops and results.
 */
package cn.evririx.appshop.module.uploadImg;

public class UpdateType {

    public final static int HEAD_PORTRAIT = 0;//头像
    public final static int STAFF = 1;//公章
}
