package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrilix.common.app.AppContextHolder;
import com.garrilix.common.app.ActivityStackManager;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeWifi;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.common.utils.UserUtils;
import com.garrilix.walk.utils.PackageUtils;
import com.garrilix.walk.utils.ProfileStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ListCallback;
import unnamed.Logger;
import unnamed.MmkvStore;

public class HomeListModel implements NetworkClient.ReportCallback {

    private ListCallback callback;
    private NetworkClient networkClient;
    private static int residueTime = 0;
    private int requestType;

    public HomeListModel(ListCallback callback) {
        this.callback = callback;
        networkClient = new NetworkClient();
    }

    /**
     * Parses the "list" array into row objects by each entry's "type"; entries with no type or an
     * unhandled type are dropped. Returns null on empty input or an empty "list", and a partly
     * filled list if parsing throws midway.
     */
    public static List<Object> parseHomeList(String requestResult){
        if(TextUtils.isEmpty(requestResult)){
            return  null;
        }

        List<Object> dataList = null;
        try {
            dataList = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(requestResult);
            String listJson = jsonObject.optString("list","");
            if(TextUtils.isEmpty(listJson)){
                return null;
            }

            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(listJson).getAsJsonArray();
            for(int i=0; i<jsonArray.size(); i++){
                JsonObject object = jsonArray.get(i).getAsJsonObject();
                if(object == null || object.isJsonNull() || object.get("type") == null){
                    continue;
                }

                int type = object.get("type").getAsInt();
                Logger.d("HomeNetSpeedModel","type = " + type);
                switch (type){
                    case 1:{
                        HomeMainUserInfo mainUserInfo = gson.fromJson(object,HomeMainUserInfo.class);
                        if(mainUserInfo == null || mainUserInfo.getData() == null){
                            break;
                        }
                        dataList.add(mainUserInfo);

                        HomeMainUserDataBean homeMainUserDataBean = mainUserInfo.getData();
                        // Static, so the value from the last parsed type-1 entry is shared by all
                        // instances and survives calls whose list has no type-1 entry; onSuccess
                        // reports it after every parse.
                        residueTime = homeMainUserDataBean.getResiduetime();

                        boolean isOldUser = homeMainUserDataBean.isOldUser();
                        MmkvStore.putBoolean("KEY_IS_OLD_USER",isOldUser);
                        Logger.d("HomeNetSpeedModel","AdCodeUtils isOldUser = "+isOldUser);

                        String gold = "" + homeMainUserDataBean.getGold();
                        MmkvStore.putString("KEY_USER_GOLD", gold);
                        ProfileStore.getInstance(AppContextHolder.context).putString("myname", homeMainUserDataBean.getNickname());

                        //设置默认值
                        if (!UserUtils.isFeatureEnabled(36)) {
                            // Unless feature 36 is on, the stored step value is reset to the
                            // default each time, so the read below returns the default.
                            MmkvStore.putInt("KEY_XXL_STEP", AppContextHolder.DEFAULT_XXL_STEP);
                        }

                        int stepSum = MmkvStore.getInt("KEY_XXL_STEP", AppContextHolder.DEFAULT_XXL_STEP);
                        MmkvStore.putString("KEY_XXL_STEP_DATE", UserUtils.getCurrentDate());

                        mainUserInfo.setStepSum(stepSum);

                        break;
                    }
                    case 3:{
                        HomeImageTask homeImageTask = gson.fromJson(object,HomeImageTask.class);
                        if(homeImageTask != null){
                            dataList.add(homeImageTask);
                        }
                        break;
                    }
                    case 6:{
                        HomeMeDivider homeMeDivider = gson.fromJson(object,HomeMeDivider.class);
                        if(homeMeDivider != null){
                            dataList.add(homeMeDivider);
                        }
                        break;
                    }
                    case 12:{
                        // The content of this entry is ignored; only its position in the list
                        // matters.
                        HomeWifi homeWifi = new HomeWifi();
                        dataList.add(homeWifi);
                        break;
                    }
                    case 4:{
                        HomeTask homeTask = gson.fromJson(object,HomeTask.class);
                        // getList() is read without a null check here, so a data object with a
                        // null list throws and ends the whole parse with what was collected so
                        // far.
                        if(homeTask == null || homeTask.getData() == null || homeTask.getData().getList().isEmpty()){
                            break;
                        }

                        int size = homeTask.getData().getList().size();
                        // The last task in the block hides its divider, even when that task is
                        // later skipped for an installed app, so the visible last row may keep its
                        // divider.
                        HomeTask.DataBean.ListBean homeTaskBean = homeTask.getData().getList().get(size - 1);
                        if(homeTaskBean != null){
                            homeTaskBean.setHideDivider(true);
                        }

                        if(homeTask.getData() != null && homeTask.getData().getList() != null){
                            for(int j = 0; j<homeTask.getData().getList().size();j++){
                                HomeTask.DataBean.ListBean listBean= homeTask.getData().getList().get(j);
                                if(listBean == null){
                                    continue;
                                }

                                // skip tasks whose app is already installed
                                String packageName = listBean.getApkPackagename();
                                if(!TextUtils.isEmpty(packageName)
                                        && PackageUtils.isPackageInstalled(AppContextHolder.context,
                                        packageName)){
                                    continue;
                                }

                                // First and last flags follow the server position, not the rows
                                // actually added: if item 0 is installed and skipped, no added row
                                // is marked first.
                                if(j == 0){
                                    listBean.setFirst(true);
                                }else{
                                    listBean.setFirst(false);
                                }
                                if(j == homeTask.getData().getList().size() - 1){
                                    listBean.setLast(true);
                                }else{
                                    listBean.setLast(false);
                                }

                                dataList.add(listBean);
                            }
                        }
                        break;
                    }
                    case 19:{
                        HomeToolImageTask homeToolImageTask = gson.fromJson(object,HomeToolImageTask.class);
                        if(homeToolImageTask != null){
                            dataList.add(homeToolImageTask);
                        }
                        break;
                    }
                    case 8:{
                        HomeTaskCategoryTitle homeTaskCategoryTitle = gson.fromJson(object,HomeTaskCategoryTitle.class);
                        if(homeTaskCategoryTitle != null){
                            dataList.add(homeTaskCategoryTitle);
                        }
                        break;
                    }

                    // Both types map to the same lottery row class.
                    case 9:
                    case 16:{
                        HomeLotteryTask homeLotteryTask = gson.fromJson(object,HomeLotteryTask.class);
                        if(homeLotteryTask != null){
                            dataList.add(homeLotteryTask);
                        }
                        break;
                    }

                    case 21:{
                        HomeSingleImageTask homeSingleImageTask = gson.fromJson(object,HomeSingleImageTask.class);
                        if(homeSingleImageTask != null){
                            dataList.add(homeSingleImageTask);
                        }
                        break;
                    }

                    case 15:{
                        VideoTaskInfo videoTaskInfo = gson.fromJson(object,VideoTaskInfo.class);
                        if(videoTaskInfo != null){
                            dataList.add(videoTaskInfo);
                        }
                        break;
                    }
                    case 17: {
                        ATMTaskInfo atmTaskInfo = gson.fromJson(object, ATMTaskInfo.class);
                        if (atmTaskInfo != null) {
                            dataList.add(atmTaskInfo);
                        }
                        break;
                    }
                    default:{
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataList;
    }

    /**
     * requestType is kept on the instance and handed back with the result, so a second request
     * before the first answers tags both results with the later type.
     */
    public void requestHomeList(String url,int requestType) {
        this.requestType = requestType;
        if(networkClient != null){
            networkClient.getHomeList(url,HomeListModel.this);
        }
    }

    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onSuccess(Object o, int code, String msg) {
        if(o == null){
            return;
        }

        Gson gson = new Gson();

        // The response object is serialized back to JSON so the same string parser can be used for
        // it.
        String json = gson.toJson(o);
        if(callback != null){
            callback.onListLoaded(parseHomeList(json),requestType);
            // Called after onListLoaded, so the residue time comes from the parse that just ran,
            // or from an earlier one if this list had no type-1 entry.
            callback.onResidueTime(residueTime, requestType);
        }
    }

    @Override
    public void onError(boolean serverError,int code, String msg) {
        if(callback != null){
            callback.onRequestError(msg,requestType);
        }

        // On this code, the message is shown and every open activity is finished, after the caller
        // has already been told about the error.
        if(code == 11007){
            if(!TextUtils.isEmpty(msg)){
                ToastUtil.show(msg);
            }
            ActivityStackManager.getInstance().finishAll();
        }
    }

    public void cancelRequest() {
        if(networkClient != null){
            networkClient.cancel();
        }
    }

    public void onDestroy() {

    }
}
