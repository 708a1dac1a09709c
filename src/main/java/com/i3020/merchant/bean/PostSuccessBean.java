/*
 * Bundles an OkHttp Response, a content String and a String tag, so one object carries a finished
 * call's details.
 */
package com.i3020.merchant.bean;

import com.squareup.okhttp.Response;

public class PostSuccessBean {

    private String strUrlCut;
    private Response response;
    /**
     * content is held as its own String next to response. The no-argument constructor leaves
     * content, response and strUrlCut null.
     */
    private String content;

    public PostSuccessBean() {
        super();
    }

    public String getContent() {
        return content;
    }

    public Response getResponse() {
        return response;
    }

    public String getStrUrlCut() {
        return strUrlCut;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setStrUrlCut(String strUrlCut) {
        this.strUrlCut = strUrlCut;
    }

    public PostSuccessBean(String strUrlCut, Response response, String content) {
        super();
        this.strUrlCut = strUrlCut;
        this.response = response;
        this.content = content;
    }
}
