/*
 * Holds the latest popup-advert response in a process-wide singleton and decides which parts of it
 * to show as OperateDialog popups. updateOperateInfo asks OperateModel to fetch adverts for the
 * current city. The model's callbacks store the result through setOperateData. showOperate then
 * groups the stored entries by load type and applies each type's show rule. State kept across
 * calls includes mOperateData, dataMap (rebuilt on every showOperate), the isOpenApp flag for this
 * process and the last-shown day saved through CacheUtils. showOperate returns without showing
 * anything until data has been set.
 */
package cn.evririx.appshop.module.operate;

import android.content.Context;

import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.GpsEntity;
import cn.evririx.appshop.module.entity.OperateEntity;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ClickJumpUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyTimeUtils;
import cn.evririx.appshop.widget.dialog.OperateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OperateManager {

    private OperateEntity mOperateData;
    private final Map<Integer, List<OperateEntity.OperateData>> dataMap = new HashMap<>();
    /**
     * Starts true and is cleared the first time a type-2 group is handled, so type-2 popups appear
     * at most once while this singleton lives.
     */
    private boolean isOpenApp = true;
    private final OperateModel model;
    /**
     * Lazy-holder idiom: the single instance is built when the nested Handler class is first
     * loaded, which happens on the first call here.
     */
    public static OperateManager getInstance() {
        return Handler.instance;
    }

    public static class Handler{
        private static final OperateManager instance = new OperateManager();

        private Handler() {
        }
    }
    private OperateManager() {
        model = new OperateModel();
    }


    /**
     * The check also records the day: when the cached day differs from today, it saves today and
     * returns false. Two calls on the same day therefore return false, then true.
     */
    private boolean hasTodayShow(){
        String today = MyTimeUtils.getTodayStr();
        String tmp = CacheUtils.getStringData("operate_last_show_day","");
        if (tmp.equals(today)){
            return true;
        }
        CacheUtils.cacheStringData("operate_last_show_day",today);
        return false;
    }


    private void showDialog(Context context,List<OperateEntity.OperateData> data){
        OperateDialog operateDialog = new OperateDialog(context);
        operateDialog.setData(data);
        // Tapping an entry closes the dialog first, then jumps using that entry's link fields.
        operateDialog.setBannerClickListener((data1, i) -> {
            operateDialog.dismiss();
            ClickJumpUtils.jump(context, data1.getLinkType(),data1.getAppPage(),data1.getLinkUrl(),data1.getProductId(),1,1);
        });
        operateDialog.show();
    }

    /**
     * 1 (单次:默认)type=1 1：弹出单次，生效一次登录一次用户后不在生效
     * 2 (每次)type=2 2：每次，每一次的自启动所有的弹窗都弹出；
     * 3 (每天)type=3 3：弹出后生效一次启动一次 ；当天打开弹出后，就不在生效
     * @param context
     * @param firstLogin
     * @param type
     */
    private void switchDataAndShow(Context context,boolean firstLogin,Integer type,List<OperateEntity.OperateData> data){
        // Each load-type group gets its own dialog, so several types present at once can open
        // several dialogs. Types other than 1, 2 and 3 show nothing.
        switch (type){
            case 1:
                if (firstLogin){
                    showDialog(context,data);
                }
                break;

            case 2:
                if (isOpenApp){
                    showDialog(context,data);
                }
                // Cleared even when no dialog was shown, so later type-2 groups in this process
                // are skipped.
                isOpenApp = false;
                break;

            case 3:
                if (!hasTodayShow()){
                    showDialog(context,data);
                }
                break;
        }
    }

    /**
     * 将List转成Map将 type分类
     * @param data
     */
    private void updateDataMap(List<OperateEntity.OperateData> data){
        // Example: entries with load types [3, 1, 3] become {3: [first, third], 1: [second]},
        // keeping list order inside each group.
        dataMap.clear();
        for (OperateEntity.OperateData item : data) {
            int type = item.getLoadType();
            if (!dataMap.containsKey(type)){
                List<OperateEntity.OperateData> list = new ArrayList<>();
                list.add(item);
                dataMap.put(type,list);
            }else {
                List<OperateEntity.OperateData> list = dataMap.get(type);
                if (list == null){
                    list = new ArrayList<>();
                }
                list.add(item);
                dataMap.put(type,list);
            }
        }
    }

    public boolean isDataEmpty(){
        return mOperateData == null || CollectionUtil.isEmpty(mOperateData.getData());
    }

    public void setOperateData(OperateEntity operateData) {
        mOperateData = operateData;
    }

    /**
     * 是否是首次登录
     * @param context
     * @param firstLogin 首次登录
     */
    public void showOperate(Context context,boolean firstLogin){
        if (isDataEmpty()){
            return;
        }
        //分组
        updateDataMap(mOperateData.getData());
        if (dataMap.isEmpty()){
            return;
        }
        Set<Integer> keys = dataMap.keySet();
        // HashMap key order decides the order in which the groups, and so the dialogs, are
        // handled, not the order of the response list.
        for (Integer key : keys) {

            List<OperateEntity.OperateData> itemData = dataMap.get(key);
            switchDataAndShow(context,firstLogin,key,itemData);
        }
    }

    public void updateOperateInfo(BaseActivity<?,?> activity, OperateCallBack callBack){
        GpsEntity gpsData = LocationManager.getInstance().getGpsData();
        Integer cityId = LocationManager.getInstance().getChooseCityId();
        // An empty string stands in for the city when no GPS data is available. The chosen city id
        // is passed on as returned.
        model.query(activity,gpsData == null ? "" : gpsData.getCity(),cityId,callBack);
    }
}
