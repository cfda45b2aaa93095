package com.alnoVo.request;

/**
 * Told on the main thread how a request ended.
 */
public interface RequestCallback {

    void onSuccess(ServiceResponse response);

    void onFailure(ServiceResponse response);
}
