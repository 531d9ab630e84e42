/*
 * Holds one status check as a mutable bean implementing StatusCheckStruct. Its six String fields
 * each have a plain getter and setter, all start null, and the bean has no timestamp fields.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.StatusCheckStruct;

// Service bean of StatusCheckStruct: the status check of a sent GCM message.
public class StatusCheckStructBean implements StatusCheckStruct
{
    /**
     * Keyed by a uuid field where the other beans use guid; the bean does nothing more than store
     * the string.
     */
    private String mUuid;
    /**
     * Stored as a plain string reference, and nothing here loads or checks the message it names.
     */
    private String mGcmMessage;
    private String mMessageId;
    /**
     * Query and result are kept as unparsed strings.
     */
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
