package com.elsatia.ws.core;

// Paging cursor: webSafeString holds the position of the next page.
public class StringCursor
{
    private String mWebSafeString;

    public String getWebSafeString()
    {
        return mWebSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        mWebSafeString = webSafeString;
    }
}
