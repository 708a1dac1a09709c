/*
 * Groups strUrlCut, a boolean result and a callback typed for String results so the three can be
 * passed on as one value.
 */
package com.i3020.merchant.bean;

import com.i3020.merchant.callback.ResultCallback;

public class LoadCommonBean {
    private String strUrlCut;
    private boolean result;
    private ResultCallback<String> listener;

    /**
     * Takes all three values up front; unlike LoadFailureBean and LoadSuccessBean there is no
     * no-argument constructor.
     */
    public LoadCommonBean(String strUrlCut, boolean result, ResultCallback<String> listener) {
        this.strUrlCut = strUrlCut;
        this.result = result;
        this.listener = listener;
    }

    public ResultCallback<String> getListener() {
        return listener;
    }

    public boolean getResult() {
        return result;
    }

    public String getStrUrlCut() {
        return strUrlCut;
    }

    public void setListener(ResultCallback<String> listener) {
        this.listener = listener;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStrUrlCut(String strUrlCut) {
        this.strUrlCut = strUrlCut;
    }
}
