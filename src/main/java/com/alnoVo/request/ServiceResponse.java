package com.alnoVo.request;

/**
 * The outcome of a request: the parsed response message, or the error code of a failure.
 */
public class ServiceResponse {

    public Object data;

    public int errorCode;
}
