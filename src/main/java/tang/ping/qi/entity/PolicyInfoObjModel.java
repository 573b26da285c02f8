/*
 * Holds one privacy-policy record as mutable properties: an int id plus seven strings for the
 * policy's unique ID, content, channel details, page URL and creation time. Every string starts as
 * an empty string, and each string setter rejects null through Kotlin's runtime parameter check,
 * so the setters alone can never store null. toString reports only the page URL.
 */
package tang.ping.qi.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {
    /**
     * Stays at the int default of 0 until setId is called; unlike the string fields, it has no
     * null check.
     */
    private int id;
    private String privUid = "";                           //隐私政策的唯一ID
    private String privContent = "";                       //  隐私政策的内容
    private String channelId = "";                          // 渠道ID
    private String channelName = "";                        //渠道名称
    private String channelType = "";                        //渠道类型
    private String pageUrl = "";                            //隐私政策Url
    private String createDate = "";                         //创建时间

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        // Throws when privUid is null, before the assignment runs, so the field keeps its previous
        // value; every other string setter repeats this same guard.
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId( String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final String getChannelName()  {
        return this.channelName;
    }

    public final void setChannelName( String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType( String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl( String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate( String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Only pageUrl is printed, so records that differ in any other field print the same text,
        // e.g. PolicyInfoObjModel(pageUrl='') for a fresh object.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
