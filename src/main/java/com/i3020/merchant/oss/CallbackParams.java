/*
 * A String map for an OSS upload callback: it holds the service's callback URL and a body template
 * that carries the given ratio.
 */
package com.i3020.merchant.oss;

import java.util.HashMap;

class CallbackParams extends HashMap<String, String> {
    final int ratio;

    CallbackParams(OssService ossService, int ratio) {
        super();
        this.ratio = ratio;
        put("callbackUrl", ossService.callbackUrl);
        put("callbackBody", "filename=${object}&ratio=" + ratio);
    }
}
