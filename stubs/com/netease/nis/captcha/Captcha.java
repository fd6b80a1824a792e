// Stand-in for the NetEase Yidun captcha SDK's Captcha (io.github.yidun:captcha, not served).
// There is no verification service here: validate() ends as a check that failed (an empty validate),
// so no validation ever passes.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration == null ? null : configuration.listener;
        // The SDK also calls onReady, onError and onClose; this stub calls only onValidate.
        if (listener != null) handler.post(() -> listener.onValidate("false", "", ""));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        configuration = null;
    }
}
