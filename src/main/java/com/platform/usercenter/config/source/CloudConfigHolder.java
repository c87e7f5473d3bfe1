/*
 * Builds and owns the CloudConfigCtrl through which cloud key-value config is observed. The
 * constructor stores the network checker and runs init once with the application context. init
 * sets product, environment, area, build parameters, logging, retry and network check, and outside
 * release it points local asset configs at a directory under the app's files dir. Build parameters
 * include ConfigManager's commonParams as they are at that moment, so later changes to them are
 * not picked up.
 */
package com.platform.usercenter.config.source;

import android.content.Context;
import android.util.ArrayMap;

import com.heytap.common.LogLevel;
import com.heytap.nearx.cloudconfig.CloudConfigCtrl;
import com.heytap.nearx.cloudconfig.Env;
import com.heytap.nearx.cloudconfig.api.AreaCode;
import com.heytap.nearx.cloudconfig.device.ApkBuildInfo;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.env.DebugConfig;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.api.CloudConfigApi;
import com.platform.usercenter.config.model.NetworkChecker;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class CloudConfigHolder {
    public CloudConfigCtrl cloudConfigCtrl;

    public CloudConfigHolder(NetworkChecker networkChecker) {
        // Set before init so that the network callback built there can see the checker.
        this.networkChecker = networkChecker;
        init(AppContextHolder.appContext);
    }


    public NetworkChecker networkChecker;

    public synchronized void init(Context context) {
        // The synchronized early return makes repeated init calls reuse the first controller.
        if (cloudConfigCtrl != null) {
            return;
        }

        CloudConfigCtrl.Builder ctrlBuilder = new CloudConfigCtrl.Builder();

        ctrlBuilder.productId("YOUR_CLOUD_CONFIG_PRODUCT_ID");
        ctrlBuilder.apiEnv(getEnv());
        ctrlBuilder.setBuildInfo(createParams(context));
        // Verbose logging in debug builds, errors only otherwise.
        ctrlBuilder.logLevel(DebugConfig.isDebug() ? LogLevel.LEVEL_VERBOSE : LogLevel.LEVEL_ERROR);
        ctrlBuilder.areaCode(getAreaCode());
        ctrlBuilder.setRetryPolicy(new com.heytap.nearx.cloudconfig.retry.ScheduledRetryPolicy(3, 30L));
        ctrlBuilder.defaultConfigs(CloudConfigApi.class);
        // The field is read on each check rather than captured once, and a null checker counts as
        // connected.
        ctrlBuilder.setNetworkCallback(() -> networkChecker != null ? networkChecker.isNetworkAvailable() : true);

        // In the test environment, the local asset directory is filesDir/testCloud, and it is
        // created if it does not exist yet.
        if (getEnv() != Env.RELEASE) {
            String testPath = null;
            if (getEnv() == Env.TEST) {
                testPath = context.getFilesDir() + File.separator + "testCloud";
            } else {
                testPath = context.getFilesDir() + File.separator + "devCloud";
            }
            File testCloudFile = new File(testPath);
            if (!testCloudFile.exists()) {
                Logger.verbose("CloudConfig", "test dir is not exits");
                testCloudFile.mkdir();
            }
            Logger.info("CloudConfig", "test Path is : " + testPath);
            ctrlBuilder.localAssetConfigs(testPath);
        }
        cloudConfigCtrl = ctrlBuilder.build(context);
    }

    public static AreaCode getAreaCode() {
        AreaCode areaCode;
        // When AppConfig.isExp is false the area is CN; otherwise region mark "IN" maps to SA and
        // any other mark maps to SEA.
        if (!AppConfig.isExp) {
            areaCode = AreaCode.CN;
        } else {
            String regionMark = DeviceInfo.getRegionMark();
            switch (regionMark) {
                case "IN":
                    areaCode = AreaCode.SA;
                    break;
                default:
                    areaCode = AreaCode.SEA;
                    break;
            }
            Logger.info("CloudConfig", "areaCode regionMark=" + regionMark + ",areaCode=" + areaCode);
        }
        return areaCode;
    }

    private ApkBuildInfo createParams(Context context) {
        Map<String, String> ctrlParam = new ArrayMap<>();
        // 添加Common参数
        if (ConfigManager.getInstance().commonParams != null && ConfigManager.getInstance().commonParams.params != null) {
            Set<Map.Entry<String, String>> commonMapSet = ConfigManager.getInstance().commonParams.params.entrySet();
            for (Map.Entry<String, String> entry : commonMapSet) {
                if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                ctrlParam.put("C_" + entry.getKey(), entry.getValue());
            }
        }
        // Fixed keys are written after the common ones, so a common param named exp, brand,
        // commit_hash or apk_version_code is overwritten.
        ctrlParam.put("C_exp", AppConfig.isExp ? "1" : "0");
        ctrlParam.put("C_brand", AppConfig.getBrand());
        ctrlParam.put("C_commit_hash", AppSignatureUtil.getCommitHash(context));
        ctrlParam.put("C_apk_version_code", String.valueOf(AppSignatureUtil.getVersionCode(context)));
        // The commit hash and device region are passed alongside the map; the remaining
        // constructor arguments are empty or zero.
        return new ApkBuildInfo("", AppSignatureUtil.getCommitHash(context), DeviceInfo.getRegion(), 0, ctrlParam);
    }


    private Env getEnv() {
        // ENV values 1, 2 and 4 map to TEST; any other value, including unknown ones, maps to
        // RELEASE.
        int env = AppEnvironment.getInstance().ENV();
        Env cloudEnv = Env.RELEASE;
        switch (env) {
            case 1:
            case 2:
            case 4:
                cloudEnv = Env.TEST;
                break;
            default:
        }
        return cloudEnv;
    }
}
