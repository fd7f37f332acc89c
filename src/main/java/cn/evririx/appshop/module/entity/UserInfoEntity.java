package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of user/getUserInfo.
 */
public class UserInfoEntity extends BaseResponseEntity {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        public String userImg;           //头像
        public String mobile;            //手机号
        public String onlineServiceUrl;  //在线客服地址
        public String onlineServiceImg;  //客服二维码
        public String kfWeChatId;        //客服微信号
        public String bottomJumpUrl;     //底部信用条跳转地址
        public String popUpJumpUrl;      //信用弹窗跳转地址
    }
}
