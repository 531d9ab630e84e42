package com.elsatia.ws;

import java.util.List;

// MulticastRecipient: a named list of registration ids that a message is sent to at once.
public interface MulticastRecipient
{
    String getGuid();
    String getServiceId();
    String getName();
    List<String> getRegistrationIds();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
