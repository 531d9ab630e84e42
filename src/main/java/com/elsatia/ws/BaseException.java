package com.elsatia.ws;

// Checked exception that every service call declares.
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }
}
