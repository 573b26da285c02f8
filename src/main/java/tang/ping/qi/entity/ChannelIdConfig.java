package tang.ping.qi.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import tang.ping.qi.App;
import tang.ping.qi.R;

/**
 * 类的作用: 市场渠道ID配置
 * 华为 8
 * VIVO 9
 * 小米 11
 * OPPO 12
 * 腾讯 13
 * 豌豆荚 14
 * 三星 15
 * 百度 16
 * 魅族 17
 */
public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE =new ChannelIdConfig();

    /**
     * The lookup is exact and case-sensitive, so R.string.channel must match a key as spelled,
     * e.g. "tecent" or "three".
     */
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei",8),  //华为
            TuplesKt.to("vivo",9),  //vivo
            TuplesKt.to("xiaomi",11), //小米
            TuplesKt.to("oppo",12),  //oppo
            TuplesKt.to("tecent",13), //腾讯
            TuplesKt.to("wandoujia",14),   //豌豆荚
            TuplesKt.to("three",15),  //三星
            TuplesKt.to("baidu",16),  //百度
            TuplesKt.to("meizu",17)  //魅族
    );

    private ChannelIdConfig() {
    }

    /**
     * Returns null for any unlisted channel, and unboxing that to int throws.
     */
    public static final Integer getValue() {
        String channel = App.getInstance().getString(R.string.channel);
        return values.get(channel);
    }
}
