/*
 * String keys for extras and arguments shared between screens. In this code, UploadImgFragment
 * puts CROP_FILE_PATH and UPLOAD_IMG_TYPE on the Intent that starts CropActivity.
 */
package cn.evririx.appshop.module.uploadImg;

public class IntentKey {
    public static final String FAST_LOAN_FRAGMENT_TYPE = "fast_loan_fragment_type";//快速贷款类型
    public static final String LOAN_APPLY_ID = "loan_apply_id";//融资申请的单号
    public static final String UPLOAD_IMG_TYPE = "upload_img_type";//上传照片界面,头像还是公章
    public static final String CROP_FILE_PATH = "crop_file_path";//裁剪照片的地址
    /**
     * The value differs from the constant's name, so senders and receivers must both use this
     * constant.
     */
    public static final String BIND_BANK_CARD_INTENT_DATA = "bind_bank_card_is_need_code";//绑定银行卡需要跳转到哪个界面
    public static final String IS_COMPLEMENT = "is_complement";//是否是补充资料
    public static final String IS_BACK_COMPLEMENT_AUTH = "is_back_complement_auth";
    public static final String SUBSCRIBE_RESULT_DATA = "subscribe_result_data";
    public static final String SUBSCRIBE_RESULT_SHOW_PAGE = "subscribe_result_show_page";
    public static final String AD_DATA = "ad_data";
    public static final String LOAN_LIST_SHOW_PAGE = "loan_list_show_page";
}
