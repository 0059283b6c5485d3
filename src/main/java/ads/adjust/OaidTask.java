/*
 * Fetches the device advertising ID off the main thread, then passes it to FkManager, which starts
 * the attribution flow with it.
 */
package ads.adjust;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;
import com.xiaozhou.gremorelib.oututils.Utils;

public final class OaidTask extends ThreadUtils.SimpleTask<Object> {
    @Override
    public Object doInBackground() {
        // Starting from an empty string means an absent info object or any thrown exception still
        // hands onSuccess a value instead of failing the task.
        String adId = "";
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp());
            if (adInfo != null) {
                adId = adInfo.getId();
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
        return adId;
    }

    @Override
    public void onSuccess(Object result) {
        // Receives the value returned by doInBackground. The cast holds because that method only
        // ever returns a String, possibly empty, or whatever getId gives.
        FkManager.setOriginOaidAndStartAdjustTask((String) result,2);//2代表huawei
    }
}
