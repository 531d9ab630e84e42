/*
 * Mutable holder of six String fields with one getter and setter each and no checks, so every
 * field is null until set.
 */
package com.elsatia.fe.bean;

// Front-end (JSON) bean of StatusCheckStruct: the status check of a sent GCM message.
public class StatusCheckStructJsBean
{
    /**
     * uuid is a plain String; nothing here generates or checks it.
     */
    private String mUuid;
    /**
     * Holds the GCM message as a String, not as a message object, so any conversion is up to the
     * code that fills it.
     */
    private String mGcmMessage;
    private String mMessageId;
    private String mQuery;
    private String mResult;
    private String mNote;

    public String getUuid()
    {
        return mUuid;
    }
    public void setUuid(String uuid)
    {
        mUuid = uuid;
    }

    public String getGcmMessage()
    {
        return mGcmMessage;
    }
    public void setGcmMessage(String gcmMessage)
    {
        mGcmMessage = gcmMessage;
    }

    public String getMessageId()
    {
        return mMessageId;
    }
    public void setMessageId(String messageId)
    {
        mMessageId = messageId;
    }

    public String getQuery()
    {
        return mQuery;
    }
    public void setQuery(String query)
    {
        mQuery = query;
    }

    public String getResult()
    {
        return mResult;
    }
    public void setResult(String result)
    {
        mResult = result;
    }

    public String getNote()
    {
        return mNote;
    }
    public void setNote(String note)
    {
        mNote = note;
    }
}
