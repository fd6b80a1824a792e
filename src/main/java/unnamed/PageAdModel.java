/*
 * Requests the ads for a page position and reduces the reply to at most one ad for a
 * PageAdCallback. The reply is turned into a BannerAdInfoList, ads whose app package is installed
 * are dropped, and the rest are split into package ads and ads without a package. One ad is then
 * drawn by weight, or uniformly when the weights sum to zero, from the package ads if any remain,
 * otherwise from the others. Errors go to the callback's onFail.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.BannerAdInfo;
import com.garrilix.common.bean.walk.BannerAdInfoList;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.common.app.AppContextHolder;
import com.garrilix.walk.utils.PackageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PageAdModel  implements NetworkClient.ReportCallback {

    private PageAdCallback callback;
    private NetworkClient client;

    public PageAdModel(PageAdCallback callback) {
        this.callback = callback;
        client = new NetworkClient();
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.i("PageAdModel", "errMsg = " + errMsg);
        if (callback != null) {
            callback.onFail(errCode, errMsg);
        }
    }

    public void requestPageAd(String network_pos, String cityCode) {
        // An empty position sends no request, so the callback is never called.
        if (client != null && !TextUtils.isEmpty(network_pos)) {
            client.getPageAd(network_pos, cityCode, this);
        }
    }

    @Override
    public void onSuccess(Object data, int errCode, String message) {
        // Null data or a null callback ends handling with no callback at all.
        if (data != null && callback != null) {
            // Converting the reply to JSON and back turns whatever object the client delivered
            // into a typed BannerAdInfoList.
            Gson gson = new Gson();
            String jsonStr = gson.toJson(data);
            if(TextUtils.isEmpty(jsonStr))return;
            Logger.i("PageAdModel", "json = " + jsonStr);
            BannerAdInfoList pageInfoList = gson.fromJson(jsonStr, BannerAdInfoList.class);
            if (pageInfoList != null && pageInfoList.getList() != null && callback != null) {
                List<BannerAdInfo> adInfos = pageInfoList.getList();
                List<BannerAdInfo> allShowAds = new ArrayList<>();
                List<BannerAdInfo> noPkgAds = new ArrayList<>();

                List<BannerAdInfo> showAds = new ArrayList<>();

                // Null entries are skipped; every other ad whose package is empty or not installed
                // goes into exactly one of the two lists.
                for (int index = 0; index < adInfos.size(); index++) {
                    BannerAdInfo adInfo = adInfos.get(index);
                    if (adInfo != null) {
                        String appPkgName = adInfo.getApk_pkg_name();
                        // 已安装的应用广告不展示
                        if (TextUtils.isEmpty(appPkgName) || !PackageUtils.isPackageInstalled(AppContextHolder.context, appPkgName)) {
                            if (!TextUtils.isEmpty(appPkgName)) {
                                allShowAds.add(adInfo);
                            } else {
                                noPkgAds.add(adInfo);
                            }
                        }
                    }
                }

                // Package ads take priority; ads without a package are used only when no package
                // ad is left.
                if(!allShowAds.isEmpty()){
                    if(allShowAds.size() <=1 ){
                        showAds.addAll(allShowAds);
                    }else{
                        Random random = new Random();

                        // The weights are summed so a random position can be drawn across all of
                        // them.
                        Integer totalWeight = 0;
                        for (BannerAdInfo bi : allShowAds) {
                            totalWeight += bi.getWeight();
                        }

                        if (totalWeight != 0) {
                            // Example: weights 1 and 3 give a total of 4; a position of 0 picks
                            // the first ad and 1 to 3 pick the second, so each ad wins with a
                            // chance of weight divided by total.
                            Integer randomPos = random.nextInt(totalWeight);
                            Integer curWeight = 0;
                            for (BannerAdInfo bi : allShowAds) {
                                String infoName = bi.getName();
                                Integer infoWeight = bi.getWeight();

                                // An ad with weight 0 covers an empty range and is never picked
                                // while the total is non-zero.
                                if (curWeight <= randomPos && randomPos < curWeight + infoWeight) {
                                    Logger.d("PageAdModel", "infoName==" + infoName + "---infoWeight==" + infoWeight);
                                    showAds.add(bi);
                                    break;
                                } else {
                                    curWeight += infoWeight;
                                    continue;
                                }
                            }
                        } else { //不配置权重
                            // Runs once and picks one ad uniformly; removing it from allShowAds
                            // has no effect on what is returned.
                            for (int i=0; i<1; i++) {
                                //获取随机索引
                                int randomIndex = random.nextInt(allShowAds.size());
                                //使用随机索引获取随机元素
                                BannerAdInfo randomElement = allShowAds.get(randomIndex);
                                if(randomElement!=null){
                                    showAds.add(randomElement);
                                    allShowAds.remove(randomElement);
                                }
                            }
                        }

                    }
                }else if(!noPkgAds.isEmpty()){
                    // Same selection as above for ads without a package, except that the log shows
                    // the title instead of the name.
                    if(noPkgAds.size() <=1 ){
                        showAds.addAll(noPkgAds);
                    }else{
                        Random random = new Random();

                        Integer totalWeight = 0;
                        for (BannerAdInfo bi : noPkgAds) {
                            totalWeight += bi.getWeight();
                        }

                        if (totalWeight != 0) {
                            Integer randomPos = random.nextInt(totalWeight);
                            Integer curWeight = 0;
                            for (BannerAdInfo bi : noPkgAds) {
                                String infoName = bi.getTitle();
                                Integer infoWeight = bi.getWeight();

                                if (curWeight <= randomPos && randomPos < curWeight + infoWeight) {
                                    Logger.d("PageAdModel", "infoName==" + infoName + "---infoWeight==" + infoWeight);
                                    showAds.add(bi);
                                    break;
                                } else {
                                    curWeight += infoWeight;
                                    continue;
                                }
                            }
                        } else { //不配置权重
                            for (int i=0; i<1; i++) {
                                //获取随机索引
                                int randomIndex = random.nextInt(noPkgAds.size());
                                //使用随机索引获取随机元素
                                BannerAdInfo randomElement = noPkgAds.get(randomIndex);
                                if(randomElement!=null){
                                    showAds.add(randomElement);
                                    noPkgAds.remove(randomElement);
                                }
                            }
                        }

                    }
                }

                // The list passed on holds zero or one ad; it is empty when every ad was filtered
                // out or null.
                callback.onSuccess(showAds);
            }
        }
    }
}
