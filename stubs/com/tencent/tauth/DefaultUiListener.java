// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), a share service not rebuilt here.
package com.tencent.tauth;

/** An IUiListener that ignores every answer it does not override. */
public abstract class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
