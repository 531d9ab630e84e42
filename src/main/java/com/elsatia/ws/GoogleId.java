/*
 * Read-only view of a user's Google id record, with getters only.
 */
package com.elsatia.ws;

// GoogleId: a user's Google id.
public interface GoogleId
{
    String getGuid();
    String getUser();
    String getUsername();
    String getEmail();
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    Boolean isVerified();
    String getStatus();
    Long getVerifiedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
