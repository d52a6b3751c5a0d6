// Stand-in for JShare (cn.jiguang.share), a sign-in/share service not rebuilt here.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
