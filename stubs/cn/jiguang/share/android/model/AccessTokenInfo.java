// Stand-in for JShare (cn.jiguang.share), a sign-in/share service not rebuilt here.
package cn.jiguang.share.android.model;

/** The answer to an authorization: the platform's token for the user. */
public class AccessTokenInfo extends BaseResponseInfo {
    private final String token;
    private final long expiresIn;
    private final String refeshToken;
    private final String openid;

    public AccessTokenInfo(String token, long expiresIn, String refeshToken, String openid, String originData) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.refeshToken = refeshToken;
        this.openid = openid;
        setOriginData(originData);
    }

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefeshToken() {
        return refeshToken;
    }

    public String getOpenid() {
        return openid;
    }
}
