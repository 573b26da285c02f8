/*
 * Holds a policy-info reply whose message and payload start non-null. Both setters reject null
 * through Kotlin's parameter check, so getMsg and getObj never return null.
 */
package tang.ping.qi.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 类的作用: 获取隐私政策链接
 */
public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg( String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() { return this.obj; }

    public final void setObj(PolicyInfoObjModel obj) { Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Puts msg in quotes and uses PolicyInfoObjModel's own toString for obj.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
