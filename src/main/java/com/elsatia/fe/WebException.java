package com.elsatia.fe;

import com.elsatia.ws.BaseException;

// Web-layer exception wrapping the BaseException of a failed service call.
public class WebException extends Exception
{
    private static final long serialVersionUID = 1L;

    public WebException(BaseException cause)
    {
        super(cause.getMessage(), cause);
    }
}
