/*
 * Exposes static methods that create, load, show and close banner, express, interstitial, splash
 * and rewarded-video wrappers, each held as a field of the single instance. Most entry points post
 * their work to the UI thread with runOnUiThread, so wrappers are built and used on that thread in
 * the order calls arrive. An init method for a format must be posted before that format's load,
 * show or close, or the field is still null. init stores the instance, sets up the ad SDK and
 * starts the splash ad at once. When the splash ends, closeSplashAd clears _isSplash and lets the
 * express and banner wrappers re-check whether to show.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.b.h;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDK.TTAD.NativeExpressAd;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Bridge between the Cocos script side and the TopOn ad wrappers. All static entry points reach
 * the instance through mInstance, which is set only in init, so none may be called before init has
 * run.
 */
public class TopOnSDK extends SDKClass {

    /**
     * Set in init and never cleared; every static method here reads it.
     */
    private static TopOnSDK mInstance;
    private RelativeLayout mContainer;
    private FrameLayout mFrameLayout;
    public static final String appid = "YOUR_TOPON_APP_ID";
    public static final String appKey = "YOUR_TOPON_APP_KEY";
    public static ATChinaSDKHandler manager;
    /**
     * True from showSplashAd until closeSplashAd clears it; initSplashAd does not touch it.
     */
    public static boolean _isSplash;
    private static boolean _isInit;
    TopOnBannerAd mTopOnBannerAd;
    NativeExpressAd nativeExpressAd;
    TopOnExpressAd mTopOnExpressAd;
    TopOnInterAd mTopOnInterAd;
    TopOnInterAd mTopOnInterAd2;
    TopOnSplashAd mTopOnSplashAd;

    TopOnRewardVideoAd mTORewardVideoAd;

    private static String TAG = "TopOnSDK";


    /**
     * Rounds to nearest by adding 0.5 before truncating: 10 dp at density 2.75 is 27.5 + 0.5 =
     * 28.0, giving 28 px. Negative inputs are truncated toward zero instead.
     */
    public static int dip2px(float dpValue) {
        final float scale = mInstance.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The same rounding in reverse: 28 px at density 2.75 is about 10.18 + 0.5 = 10.68, truncated
     * to 10 dp.
     */
    public static int px2dip(float pxValue) {
        final float scale = mInstance.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    public static Resources getResources() {
        return mInstance.getContext().getResources();
    }

    public static TopOnSDK getInstance() {
        return mInstance;
    }

    /**
     * Created on the first call and cached after that, so the splash ad and any other caller share
     * one RelativeLayout.
     */
    public RelativeLayout getContainer() {
        if (mContainer == null){
            mContainer = getContext().createView();
        }
        return mContainer;
    }

    /**
     * createView is called only for its effect and its return value is dropped; the frame layout
     * is then read from the activity. Later calls return the cached layout.
     */
    public FrameLayout getFrameLayout() {
        if (mFrameLayout == null){
            getContext().createView();
            mFrameLayout = getContext().getFrameLayout();
        }
        return mFrameLayout;
    }

    /**
     * Builds a fresh wrapper on the UI thread and runs its init with adId, replacing any earlier
     * wrapper in the field.
     */
    public static void    initRewardVideoAd(final String adId,int type){
        System.out.println("初始化激励广告"+adId);
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("初始化激励广告");
                mInstance.mTORewardVideoAd = new TopOnRewardVideoAd();
                mInstance.mTORewardVideoAd.init(adId);
            }
        });
    }

    /**
     * Creates a wrapper without calling its init; load and show need init to have run on that
     * wrapper first.
     */
    public static void    initRewardVideoAd(){
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInstance.mTORewardVideoAd = new TopOnRewardVideoAd();
            }
        });
    }

    /**
     * Delegates to the wrapper, which shows or starts a load depending on its ad object's b().
     */
    public static void    showRewardVideoAd(){
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
               mInstance.mTORewardVideoAd.showRewardVideoAd();
            }
        });
    }

    /**
     * adId is forwarded, but the wrapper loads with the ad object built in its own init.
     */
    public static void loadRewardVideoAd(final String adId) {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInstance.mTORewardVideoAd.loadRewardVideoAd(adId);
            }
        });
    }

    /**
     * Also reached from the rewarded wrapper's close callback, to fetch the next ad.
     */
    public static void loadRewardVideoAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInstance.mTORewardVideoAd.loadRewardVideoAd("");
            }
        });
    }

    public static boolean isMultiRewardId() {
       return false;
    }



    private static int REQUEST_READ_PHONE_STATE = 42;

    public static String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";


    /**
     * Collects only the permissions not yet granted and asks for them in one request under code
     * 1002, the code onRequestPermissionsResult matches. If both are already granted, no request
     * is made. Runs on the calling thread.
     */
    public static void requestPermissionIfNecessary() {
        System.out.println("TopOn广告动态授权");
        List<String> permissionList = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(mInstance.getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mInstance.getContext(), android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.READ_PHONE_STATE);
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(mInstance.getContext(), permissionList.toArray(new String[permissionList.size()]), 1002);
        }

    }

    /**
     * For each denied entry, shows a short toast naming that permission; permissions and
     * grantResults are read at the same index. Granted entries and other request codes produce
     * nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(mInstance.getContext(), permissions[i] + "权限被拒绝了", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * The flag is set on the calling thread before the splash wrapper is built on the UI thread.
     * The wrapper gets fixed app, slot and source ids instead of arguments.
     */
    public static void showSplashAd() {
        _isSplash = true;
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示开屏广告");
                mInstance.mTopOnSplashAd = new TopOnSplashAd();
                mInstance.mTopOnSplashAd.initSplashAd("YOUR_TT_APP_ID", "YOUR_TT_SLOT_ID", "YOUR_AD_SOURCE_ID");
            }
        });
    }

    /**
     * Runs on the calling thread, unlike most entry points, and is reached from the splash wrapper
     * when its ad ends. The null checks let it run before the express or banner wrappers exist.
     */
    public static void closeSplashAd() {
        System.out.println("关闭开屏广告");
        _isSplash = false;
        if (mInstance.mTopOnExpressAd != null)
            mInstance.mTopOnExpressAd.checkShow();
        if (mInstance.mTopOnBannerAd != null)
            mInstance.mTopOnBannerAd.checkShow();
    }

    /**
     * On Android 9 and later, a process whose name differs from the package name gets its own
     * WebView data directory suffix, because processes cannot share one WebView data directory.
     * The two h calls then get the context and the app id and key, and the splash ad is started.
     */
    public static void initTopOnSDK() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = Cocos2dxHelper.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        h.b(mInstance.getContext());
        h.a(mInstance.getContext(), appid, appKey);
        showSplashAd();
    }


    /**
     * width and height go unchanged to the banner wrapper's init.
     */
    public static void initBannerAd(final String adStr, final int width, final int height) {
        System.out.println("初始化banner广告" + adStr.toString());
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("初始化banner广告");
                mInstance.mTopOnBannerAd = new TopOnBannerAd();
                mInstance.mTopOnBannerAd.init(adStr, width, height);
            }
        });
    }

    public static void showBannerAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("显示banner广告");
                mInstance.mTopOnBannerAd.showBannerAd();
            }
        });
    }

    /**
     * Loads through the existing banner wrapper; initBannerAd must have been posted first.
     */
    public static void loadBannerAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("显示banner广告");
                mInstance.mTopOnBannerAd.loadBannerAd();
            }
        });
    }

    public static void closeBannerAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("关闭banner广告");
                mInstance.mTopOnBannerAd.closeBannerAd();
            }
        });
    }


    public static void initExpressAd(final String adStr) {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("初始化信息流广告！！！");
                mInstance.mTopOnExpressAd = new TopOnExpressAd();
                mInstance.mTopOnExpressAd.init(adStr);
            }
        });
    }

    public static void loadExpressAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("加载信息流广告！！！");
                mInstance.mTopOnExpressAd.loadNativeAd();
            }
        });
    }

    public static void showExpressAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示信息流广告");
                mInstance.mTopOnExpressAd.showNativeAd();
            }
        });
    }

    /**
     * Unlike the other express calls, this one does nothing when no express wrapper exists.
     */
    public static void closeExpressAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("关闭信息流广告！！！");
                if (mInstance.mTopOnExpressAd != null)
                    mInstance.mTopOnExpressAd.closeNativeAd();
            }
        });
    }

    public static void initInterAd(final String adStr) {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("初始化插屏广告！！！");
                mInstance.mTopOnInterAd = new TopOnInterAd();
                mInstance.mTopOnInterAd.init(adStr);
            }
        });
    }

    /**
     * Builds two separate interstitial wrappers, first then second; showInterAd(int) chooses
     * between them.
     */
    public static void initInterAd(final String adStr1, final String adStr2) {
        System.out.println("初始化插屏广告！！！!" + adStr1 + "   " + adStr2);
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                System.out.println("初始化插屏广告111！！！!" + adStr1);
                mInstance.mTopOnInterAd = new TopOnInterAd();
                mInstance.mTopOnInterAd.init(adStr1);
                System.out.println("初始化插屏广告222！！！!" + adStr2);
                mInstance.mTopOnInterAd2 = new TopOnInterAd();
                mInstance.mTopOnInterAd2.init(adStr2);
            }
        });
    }

    /**
     * Always uses the first wrapper.
     */
    public static void showInterAd() {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示插屏广告！！！");
                mInstance.mTopOnInterAd.showInterAd();
            }
        });
    }

    public static void showInterAd(final int i) {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示插屏广告！！！");
                // 0 picks the first wrapper and any other value the second, which exists only
                // after the two-argument initInterAd.
                if (i == 0)
                    mInstance.mTopOnInterAd.showInterAd();
                else
                    mInstance.mTopOnInterAd2.showInterAd();
            }
        });
    }

    /**
     * Like showSplashAd, but with ids from the caller.
     */
    public static void initSplashAd(final String appId, final String slotId, final String adSourceId) {
        TopOnSDK.getInstance().getContext().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("初始化开屏广告！！！");
                mInstance.mTopOnSplashAd = new TopOnSplashAd();
                mInstance.mTopOnSplashAd.initSplashAd(appId, slotId, adSourceId);
            }
        });
    }


    /**
     * mInstance must be assigned before initTopOnSDK, since it and showSplashAd read it.
     */
    @Override
    public void init(AppActivity context) {
        super.init(context);
        mInstance = this;
        System.out.println("TopOn输入日志信息");
        initTopOnSDK();
    }

}
