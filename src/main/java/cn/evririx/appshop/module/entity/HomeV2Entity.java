/*
 * Maps the home-screen response. HomeData carries int flags, an index status, notice and money
 * text, and one view object per home state, in two generations: the older VO classes and the V2
 * classes built around topTitle, amount, rate tips and button text. Lists of products, banners,
 * banner cards and tasks feed the page's other sections. Product and BannerCard implement
 * Parcelable, and each writes its fields in a fixed order that its Parcel constructor and
 * readFromParcel read back in the same order.
 */
package cn.evririx.appshop.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class HomeV2Entity extends BaseResponseEntity{
    private HomeData data;

    public HomeData getData() {
        return data;
    }

    /**
     * All fields are public and set directly, and none has a default: object and list fields stay
     * null unless filled, and the int flags stay 0.
     */
    public static class HomeData {
        /**
         * The display flags are ints, not booleans, so an unset flag reads as 0.
         */
        public int showProductFlag;
        public int indexStatus;
        /**
         * noticeList is an array while the other collections below are Lists, so readers use
         * length on one and size on the others.
         */
        public String[] noticeList;
        public int showApiProductListFlag;
        public int showProductListFlag;
        public int isShowVip;
        public String userAccountMoney;
        public String loanRemind;
        public String creditMonitoringUrl;
        public List<Product> productList;
        public String serviceTip;
        public String serviceProvider;
        /**
         * Each of these older view objects has a V2 counterpart further down (defaultProductVO and
         * defaultProductV2VO, repayVO and repayV2VO), and both sets are kept side by side.
         */
        public DefaultProduct defaultProductVO;
        public RestartProductVO restartProductVO;
        public IndexFailVO indexFailVO;
        public IndexProcessVO indexProcessVO;
        public LoanInfoVO loanInfoVO;
        public BottomGuideVO bottomGuideVO;
        public AuditPassVO auditPassVO;
        public LoaningVO loaningVO;
        public RepayVO repayVO;
        public List<Banner> bannerList;
        public List<BannerCard> bannerCardList;

        public List<Task> taskList;
        public IndexAcquaintVO indexAcquaintVO;
        public BindCardTipVO bindCardTipVO;

        public DefaultProductV2VO defaultProductV2VO;
        /**
         * The recommended-product slot reuses the DefaultProductV2VO shape instead of having a
         * type of its own.
         */
        public DefaultProductV2VO defaultRecommendProductVO;
        public RestartProductV2VO restartProductV2VO;
        public IndexFailV2VO indexFailV2VO;
        public IndexProcessV2VO indexProcessV2VO;
        public AuditPassV2VO auditPassV2VO;
        public LoaningV2VO loaningV2VO;
        public RepayV2VO repayV2VO;

    }

    /**
     * Money and similar values in the V2 view objects are Strings, so any arithmetic on them needs
     * parsing first.
     */
    public static class RepayV2VO{
        public String icon;
        public String topTitle;
        public String amount;
        public String repayTip;
        public String btnTip;
        public String applyId;
        public String loanInstitution;
        public String repayPlanUrl;
        public String repayPlanDescription;
    }

    public static class LoaningV2VO{
        public String icon;
        public String topTitle;
        public String amount;
        public String expireTimeTip;
        public String btnTip;
        public String loanInstitution;
    }

    public static class AuditPassV2VO{
        public String icon;
        public String topTitle;
        public String amount;
        public String expireTimeTip;
        public String btnTip;
        public String loanInstitution;
    }

    public static class IndexProcessV2VO{
        public String icon;
        public String topTitle;
        public String amount;
        public String btnTip;
        public String rateTipPrefix;
        public String rateTip;
        public String loanInstitution;
    }

    public static class IndexFailV2VO{
        public String topTitle;
        public String maxLoanMoney;
        public String rateTipPrefix;
        public String rateTip;
        public String description;
        public String btnTip;
    }

    public static class RestartProductV2VO{
        public String topTitle;
        public String amount;
        public String rateTipPrefix;
        public String rateTip;
        public String btnTip;
    }

    public static class DefaultProductV2VO{
        public String topTitle;
        public String amount;
        public String rateTipPrefix;
        public String rateTip;
        public String btnTip;
    }

    public static class BindCardTipVO{
        public String topTitle;
        public String subTitle;
        public String btnTip;
    }

    /**
     * linkType, linkUrl, appPage and productId together describe where a tap leads; Banner,
     * BannerCard and BottomGuideVO carry the same four fields.
     */
    public static class Task {
        public int id;
        public String name;
        public String description;
        public String icon;
        public int taskStatus;
        public int linkType;
        public String linkUrl;
        public int appPage;
        public String productId;
    }

    public static class Banner {
        public int id;
        public String imgUrl;
        public int linkType;
        public int appPage;
        public String linkUrl;
        public String productId;
    }

    /**
     * Implements Parcelable by hand, and the field order in writeToParcel, the Parcel constructor
     * and readFromParcel must match exactly. If one path skips or moves a field, every later value
     * lands in the wrong field.
     */
    public static class Product implements Parcelable {
        public String productId;
        public String productName;
        public String imgUrl;
        public String creditAmount;
        public String timeLimitLoanRate;
        public String maxLoanRate;
        public String loanPeriod;
        public String maxAmount;
        public String loanNumber;
        public String[] tagList;
        public int loanAmountProgress;
        /**
         * 提现挽留 和 失败挽留 的 剩余额度
         */
        public int loadAmountSurplus;

        /**
         * 提现挽留 和 失败挽留 的 倒计时
         */
        public int countDown;

        public String linkUrl;

        /**
         * 手机运营商校验，显示按钮状态
         */
        public int checkMobileStatus;

        /**
         * The Parcelable contract needs this public static CREATOR. createFromParcel delegates to
         * the Parcel constructor, and newArray returns an array whose slots are all null.
         */
        public static final Creator<Product> CREATOR = new Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };

        /**
         * Leaves every field at its Java default: null strings and arrays, and zero ints.
         */
        public Product() {
        }

        /**
         * Fills an existing instance in the same order writeToParcel uses. It duplicates the
         * Parcel constructor, so a new field has to be added in all three places.
         */
        public void readFromParcel(Parcel source) {
            productId = source.readString();
            productName = source.readString();
            imgUrl = source.readString();
            creditAmount = source.readString();
            timeLimitLoanRate = source.readString();
            maxLoanRate = source.readString();
            loanPeriod = source.readString();
            maxAmount = source.readString();
            loanNumber = source.readString();
            // createStringArray pairs with writeStringArray: a null array written returns null,
            // and otherwise it returns a new array of the same length.
            tagList = source.createStringArray();
            loanAmountProgress = source.readInt();
            loadAmountSurplus = source.readInt();
            countDown = source.readInt();
            linkUrl = source.readString();
            checkMobileStatus = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(imgUrl);
            dest.writeString(creditAmount);
            dest.writeString(timeLimitLoanRate);
            dest.writeString(maxLoanRate);
            dest.writeString(loanPeriod);
            dest.writeString(maxAmount);
            dest.writeString(loanNumber);
            dest.writeStringArray(tagList);
            dest.writeInt(loanAmountProgress);
            dest.writeInt(loadAmountSurplus);
            dest.writeInt(countDown);
            dest.writeString(linkUrl);
            dest.writeInt(checkMobileStatus);
        }

        /**
         * Reads back in write order: nine strings, the tag array, three ints, linkUrl, then
         * checkMobileStatus. Moving linkUrl ahead of countDown here alone would hand countDown
         * bytes that were meant for another field.
         */
        public Product(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            imgUrl = in.readString();
            creditAmount = in.readString();
            timeLimitLoanRate = in.readString();
            maxLoanRate = in.readString();
            loanPeriod = in.readString();
            maxAmount = in.readString();
            loanNumber = in.readString();
            tagList = in.createStringArray();
            loanAmountProgress = in.readInt();
            loadAmountSurplus = in.readInt();
            countDown = in.readInt();
            linkUrl = in.readString();
            checkMobileStatus = in.readInt();
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing written here is a file descriptor.
            return 0;
        }
    }


    /**
     * Has the same fields as Banner but is Parcelable, in the order id, imgUrl, linkType, appPage,
     * linkUrl, productId across all three serialization paths.
     */
    public static class BannerCard implements Parcelable {
        public int id;
        public String imgUrl;
        public int linkType;
        public int appPage;
        public String linkUrl;
        public String productId;

        public static final Creator<BannerCard> CREATOR = new Creator<BannerCard>() {
            @Override
            public BannerCard createFromParcel(Parcel in) {
                return new BannerCard(in);
            }

            @Override
            public BannerCard[] newArray(int size) {
                return new BannerCard[size];
            }
        };

        public BannerCard() {
        }

        /**
         * Mirrors the Parcel constructor so an existing instance can be refilled; keep the two in
         * step with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            id = source.readInt();
            imgUrl = source.readString();
            linkType = source.readInt();
            appPage = source.readInt();
            linkUrl = source.readString();
            productId = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(imgUrl);
            dest.writeInt(linkType);
            dest.writeInt(appPage);
            dest.writeString(linkUrl);
            dest.writeString(productId);
        }

        public BannerCard(Parcel in) {
            id = in.readInt();
            imgUrl = in.readString();
            linkType = in.readInt();
            appPage = in.readInt();
            linkUrl = in.readString();
            productId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    public static class RepayVO{
        public String title;
        public String icon;
        public String repayAmount;
        public String nextRepayDate;
        public String repayPlanUrl;
    }


    public static class LoaningVO{
        public String title;
        public String icon;
        public String remark;
    }


    public static class AuditPassVO{
        public String title;
        public String icon;
        public String expireTime;
    }


    /**
     * Carries a progress pair, currentProgress out of maxLimit, alongside the same navigation
     * fields as Task and Banner plus an icon and title.
     */
    public static class BottomGuideVO {
        public int guideType;
        public int currentProgress;
        public int maxLimit;
        public String title;
        public String linkUrl;
        public int linkType;
        public int appPage;
        public String productId;
        public String icon;
    }


    public static class LoanInfoVO {
        public List<String> info;
        public String money;
        public String rate;
        public String term;
    }


    public static class IndexProcessVO{
        public String title;
        public String description;
        public String icon;
    }

    public static class IndexFailVO{
        public String icon;
        public String failMsg;
        public String retryMsg;
    }

    public static class IndexAcquaintTag {
        public String icon;
        public String tag;
    }

    /**
     * tagList holds plain strings while tagListV2 holds icon-and-text tag objects, and both can be
     * present at once.
     */
    public static class IndexAcquaintVO {
        public String acquaintTitle;
        public String description;
        public String linkUrl;
        public String logo;
        public String name;
        public String[] tagList;
        public List<IndexAcquaintTag> tagListV2;
    }

    /**
     * Shares remainingMoneyRate, shuffling and tagList with DefaultProduct, but it is a separate
     * class, so a change to one does not reach the other.
     */
    public static class RestartProductVO{
        public String buttonTitle;
        public String buttonTip;
        public String topTitle;
        public String topSubTitle;
        public String icon;
        public String amount;
        public String amountTile;
        public int remainingMoneyRate;
        public String remainingMoneyTitle;
        public String[] shuffling;
        public List<TagListItem> tagList;
    }


    public static class DefaultProduct {
        public String topTitle;
        public String icon;
        public String amount;
        public String amountTile;
        public int remainingMoneyRate;
        public String remainingMoneyTitle;
        public String bottomTitle;
        public List<TagListItem> tagList;
        public String[] shuffling;
        public String increaseTip;
        public String increaseTitle;
        public String increaseSubTitle;
    }


    /**
     * isLineThrough is an int flag, not a boolean, so an unset value reads as 0.
     */
    public static class TagListItem {
        public String title;
        public String subTitle;
        public int isLineThrough;
    }

}
