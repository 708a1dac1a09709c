/*
 * Serves as a base for requests that hand their callback to BaseRequest tagged with
 * RequestType.POST_FORM.
 */
package com.welveria.network.request;

import com.welveria.network.callback.RequestCallback;
import com.welveria.network.request2.BaseRequest;
import com.welveria.network.type.RequestType;

public abstract class PostFormRequest extends BaseRequest {

    public <EntityType> PostFormRequest(RequestCallback<EntityType> callback) {
        super(callback, RequestType.POST_FORM);
    }
}
