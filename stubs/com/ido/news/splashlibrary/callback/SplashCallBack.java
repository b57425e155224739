package com.ido.news.splashlibrary.callback;

/**
 * Stand-in for the splash ad library's outcome callback (the library is not served here).
 */
public interface SplashCallBack {
    void onSuccess();

    void onFailed();

    void onSkip();

    void onClick();
}
