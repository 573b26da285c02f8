/*
 * Both methods open a new PreferenceStore named "ad" on the App instance for every call and use
 * the key personalizedRecommend. Until something is written, the switch reads as on.
 */
package tang.ping.qi.ad;

import tang.ping.qi.App;
import tang.ping.qi.d.PreferenceStore;

// 个性化推荐开关，保存在偏好设置中
public class AdSettings {
    private static final String KEY_PERSONALIZED_RECOMMEND = "personalizedRecommend";

    private static PreferenceStore store() {
        return new PreferenceStore(App.getInstance(), "ad");
    }

    public static boolean isPersonalizedRecommendEnabled() {
        return store().getBoolean(KEY_PERSONALIZED_RECOMMEND, true);
    }

    public static void setPersonalizedRecommendEnabled(boolean enabled) {
        store().putBoolean(KEY_PERSONALIZED_RECOMMEND, enabled);
    }
}
