// Stand-in for JShare (cn.jiguang.share), a sign-in/share service not rebuilt here.
package cn.jiguang.share.android.model;

/** A platform's answer; originData is its raw JSON. */
public class BaseResponseInfo {
    private String originData;

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }
}
