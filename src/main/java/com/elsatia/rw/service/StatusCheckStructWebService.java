/*
 * Converts status-check records between StatusCheckStruct and StatusCheckStructJsBean in both
 * directions, copying the same six fields each way. Both methods are static and read no instance
 * state, so no object needs to be built to call them, and null input gives null output.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.StatusCheckStructBean;
import com.elsatia.fe.bean.StatusCheckStructJsBean;
import com.elsatia.ws.StatusCheckStruct;

import java.util.logging.Logger;

public class StatusCheckStructWebService
{
    private static final Logger log = Logger.getLogger(StatusCheckStructWebService.class.getName());


    /**
     * A field added to both types must be copied here and in the reverse method, or it is lost in
     * one direction.
     */
    public static StatusCheckStructJsBean convertStatusCheckStructToJsBean(StatusCheckStruct statusCheckStruct)
    {
        StatusCheckStructJsBean jsBean = null;
        if(statusCheckStruct != null) {
            jsBean = new StatusCheckStructJsBean();
            jsBean.setUuid(statusCheckStruct.getUuid());
            jsBean.setGcmMessage(statusCheckStruct.getGcmMessage());
            jsBean.setMessageId(statusCheckStruct.getMessageId());
            jsBean.setQuery(statusCheckStruct.getQuery());
            jsBean.setResult(statusCheckStruct.getResult());
            jsBean.setNote(statusCheckStruct.getNote());
        }
        return jsBean;
    }

    /**
     * Builds a StatusCheckStructBean and returns it through its StatusCheckStruct type.
     */
    public static StatusCheckStruct convertStatusCheckStructJsBeanToBean(StatusCheckStructJsBean jsBean)
    {
        StatusCheckStructBean statusCheckStruct = null;
        if(jsBean != null) {
            statusCheckStruct = new StatusCheckStructBean();
            statusCheckStruct.setUuid(jsBean.getUuid());
            statusCheckStruct.setGcmMessage(jsBean.getGcmMessage());
            statusCheckStruct.setMessageId(jsBean.getMessageId());
            statusCheckStruct.setQuery(jsBean.getQuery());
            statusCheckStruct.setResult(jsBean.getResult());
            statusCheckStruct.setNote(jsBean.getNote());
        }
        return statusCheckStruct;
    }
    
}
