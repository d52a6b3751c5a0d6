// Stand-in for JShare (cn.jiguang.share), a sign-in/share service not rebuilt here.
package cn.jiguang.share.android.api;

/** What to share; this stand-in only carries it to the share call. */
public class ShareParams {
    private int shareType;
    private String title;
    private String text;
    private String url;
    private String imagePath;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
