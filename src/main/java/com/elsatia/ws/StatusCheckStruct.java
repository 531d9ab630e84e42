package com.elsatia.ws;

// StatusCheckStruct: the status check of a sent GCM message.
public interface StatusCheckStruct
{
    String getUuid();
    String getGcmMessage();
    String getMessageId();
    String getQuery();
    String getResult();
    String getNote();
}
