/*
 * Drives each record web service through one script: empty the store, then store three records.
 * The first comes from positional arguments, the second from construct, and the third from a bean
 * filled by Beans.fill. The script then reads, pages, searches and counts them, updates them three
 * ways, and deletes them until none remain. Beans.fill gives record n the guid "guid-n" and the
 * status "status-n", so descending status order is status-3, status-2, active; that is why the
 * expected guid lists can be written out in full. The multicast registration-id list and the
 * status check converters have separate checks.
 */
package com.elsatia.rw.service;

import static com.elsatia.rw.service.Beans.assertSameProperties;
import static com.elsatia.rw.service.Beans.fill;
import static com.elsatia.rw.service.Beans.guids;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elsatia.fe.bean.DeviceRegistrationJsBean;
import com.elsatia.fe.bean.GcmMessageJsBean;
import com.elsatia.fe.bean.GoogleIdJsBean;
import com.elsatia.fe.bean.MessageDeletionInfoJsBean;
import com.elsatia.fe.bean.MobileApplicationJsBean;
import com.elsatia.fe.bean.MulticastRecipientJsBean;
import com.elsatia.fe.bean.ServiceRegistrationJsBean;
import com.elsatia.fe.bean.StatusCheckStructJsBean;
import com.elsatia.ws.StatusCheckStruct;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

// Each web service's calls, once each, through its no-argument constructor.
class WebServiceJobsTest
{
    @Test
    void deviceRegistrationJobs() throws Exception
    {
        DeviceRegistrationWebService service = new DeviceRegistrationWebService();
        // Deleting with no filter empties the store, so the paging and count results below see
        // only the three records made in this test.
        service.deleteDeviceRegistrations(null, null, null);
        // The positional create stores a record with status active and returns its guid, which the
        // rest of the test refers to as first.
        String first = service.createDeviceRegistration("user1", "userId1", "googleId1", "deviceType1", "deviceId1", "registrationId1", "mobileApp1", "applicationId1", "serviceId1", "senderId1", "apiKey1", List.of("extraAttrs1"), "action1", "active", 1L);
        DeviceRegistrationJsBean full = fill(new DeviceRegistrationJsBean(), 2);
        // construct stores the filled bean as well as returning it; guid-2 is read back further
        // down. Every getter on the returned bean must match the input bean.
        assertSameProperties(full, service.constructDeviceRegistration(full));
        // A bean that already carries a guid keeps it; fill with n = 3 set that guid to guid-3.
        assertEquals("guid-3", service.createDeviceRegistration(fill(new DeviceRegistrationJsBean(), 3)));

        assertEquals("user1", service.getDeviceRegistration(first).getUser());
        // The two-argument get returns the value of a single property, looked up by its name.
        assertEquals("active", service.getDeviceRegistration(first, "status"));
        // Unknown guids such as none are skipped, and the result follows the order of the
        // requested guids.
        assertEquals(List.of("guid-3", first), guids(service.getDeviceRegistrations(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // Sorted by status desc, the order is guid-3, guid-2, first. The page of two stops after
        // guid-2 and leaves the cursor at 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllDeviceRegistrations("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        // The key variant continues from the same cursor, so it returns only the third record.
        assertEquals(List.of(first), service.getAllDeviceRegistrationKeys("status desc", 0L, 2, cursor));
        // The value active is bound to the declared String s and matches only the positional
        // record.
        assertEquals(List.of(first), guids(service.findDeviceRegistrations("status == s", null, "String s", List.of("active"))));
        // Two records differ from active, and unique keeps only the first of them in status desc
        // order, which is guid-3.
        assertEquals(List.of("guid-3"), service.findDeviceRegistrationKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // user != user1 leaves guid-2 and guid-3, and both have a non-null status, so the count is
        // 2.
        assertEquals(2L, service.getCount("user != s", "String s", List.of("user1"), "status"));

        // The positional update takes the guid first and returns true for a stored record. Only
        // the status changes, to blocked.
        assertTrue(service.updateDeviceRegistration(first, "user1", "userId1", "googleId1", "deviceType1", "deviceId1", "registrationId1", "mobileApp1", "applicationId1", "serviceId1", "senderId1", "apiKey1", List.of("extraAttrs1"), "action1", "blocked", 1L));
        assertEquals("blocked", service.getDeviceRegistration(first, "status"));
        DeviceRegistrationJsBean second = service.getDeviceRegistration("guid-2");
        second.setStatus("checked");
        // Updating from a bean writes its changed status.
        assertTrue(service.updateDeviceRegistration(second));
        second.setUser("changed");
        // refresh also stores the bean and returns the stored record, so the status set before the
        // update and the user set after it both come back.
        DeviceRegistrationJsBean refreshed = service.refreshDeviceRegistration(second);
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getUser()));

        assertTrue(service.deleteDeviceRegistration(first));
        // Deleting a guid that is already gone returns false instead of throwing.
        assertFalse(service.deleteDeviceRegistration(first));
        // Delete also accepts the bean itself.
        assertTrue(service.deleteDeviceRegistration(second));
        // Only guid-3 has status-3. The call returns how many records it removed.
        assertEquals(1L, service.deleteDeviceRegistrations("status == 'status-3'", null, null));
        // All three records are gone.
        assertEquals(List.of(), service.getAllDeviceRegistrations());
    }

    @Test
    void gcmMessageJobs() throws Exception
    {
        GcmMessageWebService service = new GcmMessageWebService();
        service.deleteGcmMessages(null, null, null);
        // The positional create takes every message property in order, including Integer, Boolean,
        // list and Long values. Status is passed as active, between messageId and the trailing
        // Boolean and Long values.
        String first = service.createGcmMessage("id1", "serviceId1", "authToken1", "apiKey1", "recipientType1", "userId1", "deviceId1", "registrationId1", "recipientId1", "collpaseKey1", 1, true, List.of("extraPayload1"), "payloadType1", "payloadData1", true, 1, 1, 1, "errorCode1", "messageId1", "active", true, 1L, 1L, 1L, 1L);
        GcmMessageJsBean full = fill(new GcmMessageJsBean(), 2);
        // construct must keep every property that fill set from n = 2, including the numbers, the
        // Boolean (true, since 2 is even) and the one-item lists.
        assertSameProperties(full, service.constructGcmMessage(full));
        assertEquals("guid-3", service.createGcmMessage(fill(new GcmMessageJsBean(), 3)));

        assertEquals("id1", service.getGcmMessage(first).getId());
        assertEquals("active", service.getGcmMessage(first, "status"));
        // As for the other records, the unknown guid none is dropped and the requested order is
        // kept.
        assertEquals(List.of("guid-3", first), guids(service.getGcmMessages(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // Status desc puts status-3 and status-2 ahead of active, so the first page of two ends
        // with guid-2 and leaves the cursor at 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllGcmMessages("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        assertEquals(List.of(first), service.getAllGcmMessageKeys("status desc", 0L, 2, cursor));
        assertEquals(List.of(first), guids(service.findGcmMessages("status == s", null, "String s", List.of("active"))));
        // Of the two messages whose status is not active, unique returns only the first one in
        // status desc order.
        assertEquals(List.of("guid-3"), service.findGcmMessageKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // id != id1 leaves the two filled messages, with ids id-2 and id-3.
        assertEquals(2L, service.getCount("id != s", "String s", List.of("id1"), "status"));

        // The full argument list is repeated after the guid, with only the status changed to
        // blocked.
        assertTrue(service.updateGcmMessage(first, "id1", "serviceId1", "authToken1", "apiKey1", "recipientType1", "userId1", "deviceId1", "registrationId1", "recipientId1", "collpaseKey1", 1, true, List.of("extraPayload1"), "payloadType1", "payloadData1", true, 1, 1, 1, "errorCode1", "messageId1", "blocked", true, 1L, 1L, 1L, 1L));
        assertEquals("blocked", service.getGcmMessage(first, "status"));
        GcmMessageJsBean second = service.getGcmMessage("guid-2");
        second.setStatus("checked");
        assertTrue(service.updateGcmMessage(second));
        second.setId("changed");
        // The status written by the earlier update and the id set afterwards both appear in the
        // refreshed record.
        GcmMessageJsBean refreshed = service.refreshGcmMessage(second);
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getId()));

        assertTrue(service.deleteGcmMessage(first));
        // A second delete of the same guid reports false.
        assertFalse(service.deleteGcmMessage(first));
        assertTrue(service.deleteGcmMessage(second));
        // Only guid-3 is left with status-3, so exactly one record is removed and the store ends
        // empty.
        assertEquals(1L, service.deleteGcmMessages("status == 'status-3'", null, null));
        assertEquals(List.of(), service.getAllGcmMessages());
    }

    @Test
    void googleIdJobs() throws Exception
    {
        GoogleIdWebService service = new GoogleIdWebService();
        // The same emptying step as in the other tests, so the three records made here are the
        // only ones present.
        service.deleteGoogleIds(null, null, null);
        String first = service.createGoogleId("user1", "username1", "email1", true, "active", 1L);
        GoogleIdJsBean full = fill(new GoogleIdJsBean(), 2);
        assertSameProperties(full, service.constructGoogleId(full));
        // The guid from fill is kept, so the returned key is guid-3.
        assertEquals("guid-3", service.createGoogleId(fill(new GoogleIdJsBean(), 3)));

        assertEquals("user1", service.getGoogleId(first).getUser());
        assertEquals("active", service.getGoogleId(first, "status"));
        // The missing guid is skipped, and the order of the request is kept.
        assertEquals(List.of("guid-3", first), guids(service.getGoogleIds(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // The first page of two by status desc returns guid-3 and guid-2, and the cursor stops at
        // 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllGoogleIds("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        // The same cursor makes the key call start at the third record.
        assertEquals(List.of(first), service.getAllGoogleIdKeys("status desc", 0L, 2, cursor));
        assertEquals(List.of(first), guids(service.findGoogleIds("status == s", null, "String s", List.of("active"))));
        assertEquals(List.of("guid-3"), service.findGoogleIdKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // The filled records have users user-2 and user-3, both different from user1, so the count
        // is 2.
        assertEquals(2L, service.getCount("user != s", "String s", List.of("user1"), "status"));

        // The positional update changes only the status, to blocked.
        assertTrue(service.updateGoogleId(first, "user1", "username1", "email1", true, "blocked", 1L));
        assertEquals("blocked", service.getGoogleId(first, "status"));
        GoogleIdJsBean second = service.getGoogleId("guid-2");
        second.setStatus("checked");
        assertTrue(service.updateGoogleId(second));
        second.setUser("changed");
        // Both the status written by update and the user set afterwards show in the refreshed
        // record.
        GoogleIdJsBean refreshed = service.refreshGoogleId(second);
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getUser()));

        assertTrue(service.deleteGoogleId(first));
        // Deleting a removed guid returns false.
        assertFalse(service.deleteGoogleId(first));
        assertTrue(service.deleteGoogleId(second));
        // One record with status-3 remains to be deleted, and the list afterwards is empty.
        assertEquals(1L, service.deleteGoogleIds("status == 'status-3'", null, null));
        assertEquals(List.of(), service.getAllGoogleIds());
    }

    @Test
    void messageDeletionInfoJobs() throws Exception
    {
        MessageDeletionInfoWebService service = new MessageDeletionInfoWebService();
        // The store is emptied first so that the counts and pages below see only three records.
        service.deleteMessageDeletionInfos(null, null, null);
        String first = service.createMessageDeletionInfo("serviceId1", "deviceId1", "registrationId1", 1, "active", 1L);
        MessageDeletionInfoJsBean full = fill(new MessageDeletionInfoJsBean(), 2);
        assertSameProperties(full, service.constructMessageDeletionInfo(full));
        // The filled bean's guid-3 is returned unchanged.
        assertEquals("guid-3", service.createMessageDeletionInfo(fill(new MessageDeletionInfoJsBean(), 3)));

        assertEquals("serviceId1", service.getMessageDeletionInfo(first).getServiceId());
        assertEquals("active", service.getMessageDeletionInfo(first, "status"));
        // Unknown guids are dropped, and the requested order is kept.
        assertEquals(List.of("guid-3", first), guids(service.getMessageDeletionInfos(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // The page of two in status desc order ends at guid-2, which leaves the cursor at 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllMessageDeletionInfos("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        // The key call resumes at position 2 and returns the remaining positional record.
        assertEquals(List.of(first), service.getAllMessageDeletionInfoKeys("status desc", 0L, 2, cursor));
        assertEquals(List.of(first), guids(service.findMessageDeletionInfos("status == s", null, "String s", List.of("active"))));
        assertEquals(List.of("guid-3"), service.findMessageDeletionInfoKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // serviceId != serviceId1 leaves guid-2 and guid-3, whose serviceIds are serviceId-2 and
        // serviceId-3.
        assertEquals(2L, service.getCount("serviceId != s", "String s", List.of("serviceId1"), "status"));

        // The update changes only the status, to blocked.
        assertTrue(service.updateMessageDeletionInfo(first, "serviceId1", "deviceId1", "registrationId1", 1, "blocked", 1L));
        assertEquals("blocked", service.getMessageDeletionInfo(first, "status"));
        MessageDeletionInfoJsBean second = service.getMessageDeletionInfo("guid-2");
        second.setStatus("checked");
        assertTrue(service.updateMessageDeletionInfo(second));
        second.setServiceId("changed");
        // refresh keeps the status checked from the update and picks up the changed serviceId.
        MessageDeletionInfoJsBean refreshed = service.refreshMessageDeletionInfo(second);
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getServiceId()));

        assertTrue(service.deleteMessageDeletionInfo(first));
        // Deleting the same guid twice returns false the second time.
        assertFalse(service.deleteMessageDeletionInfo(first));
        assertTrue(service.deleteMessageDeletionInfo(second));
        // Filtering on status-3 deletes one record and leaves none.
        assertEquals(1L, service.deleteMessageDeletionInfos("status == 'status-3'", null, null));
        assertEquals(List.of(), service.getAllMessageDeletionInfos());
    }

    @Test
    void mobileApplicationJobs() throws Exception
    {
        MobileApplicationWebService service = new MobileApplicationWebService();
        // The store is emptied before the three records are made.
        service.deleteMobileApplications(null, null, null);
        String first = service.createMobileApplication("serviceId1", "apiKey1", "name1", "description1", "platform1", "infoUrl1", "applicationId1", "active", 1L);
        MobileApplicationJsBean full = fill(new MobileApplicationJsBean(), 2);
        assertSameProperties(full, service.constructMobileApplication(full));
        // The filled bean keeps its guid-3.
        assertEquals("guid-3", service.createMobileApplication(fill(new MobileApplicationJsBean(), 3)));

        assertEquals("serviceId1", service.getMobileApplication(first).getServiceId());
        assertEquals("active", service.getMobileApplication(first, "status"));
        // The lookup by several guids skips none and keeps the requested order.
        assertEquals(List.of("guid-3", first), guids(service.getMobileApplications(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // Status desc gives guid-3 and then guid-2 on the first page, with the cursor at 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllMobileApplications("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        // The same cursor makes the key call return only the third record.
        assertEquals(List.of(first), service.getAllMobileApplicationKeys("status desc", 0L, 2, cursor));
        assertEquals(List.of(first), guids(service.findMobileApplications("status == s", null, "String s", List.of("active"))));
        assertEquals(List.of("guid-3"), service.findMobileApplicationKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // Two filled records have a serviceId other than serviceId1, and both have a status.
        assertEquals(2L, service.getCount("serviceId != s", "String s", List.of("serviceId1"), "status"));

        // The positional update changes only the status, to blocked.
        assertTrue(service.updateMobileApplication(first, "serviceId1", "apiKey1", "name1", "description1", "platform1", "infoUrl1", "applicationId1", "blocked", 1L));
        assertEquals("blocked", service.getMobileApplication(first, "status"));
        MobileApplicationJsBean second = service.getMobileApplication("guid-2");
        second.setStatus("checked");
        assertTrue(service.updateMobileApplication(second));
        second.setServiceId("changed");
        // The refreshed record carries both the status checked and the serviceId changed.
        MobileApplicationJsBean refreshed = service.refreshMobileApplication(second);
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getServiceId()));

        assertTrue(service.deleteMobileApplication(first));
        // A repeated delete returns false.
        assertFalse(service.deleteMobileApplication(first));
        assertTrue(service.deleteMobileApplication(second));
        // One record with status-3 is removed, and the store ends empty.
        assertEquals(1L, service.deleteMobileApplications("status == 'status-3'", null, null));
        assertEquals(List.of(), service.getAllMobileApplications());
    }

    @Test
    void multicastRecipientKeepsItsOwnRegistrationIds() throws Exception
    {
        MulticastRecipientWebService service = new MulticastRecipientWebService();
        // The list is mutable, so the test can change it after the create call.
        List<String> registrationIds = new ArrayList<String>(List.of("reg-1"));
        // No delete is needed first, because the test reads only the record it creates.
        String first = service.createMulticastRecipient("serviceId1", "first", registrationIds, "active");
        // Changing the caller's list after create must not reach the stored record.
        registrationIds.set(0, "reg-2");
        // Adding to the list of a fetched bean must not reach the stored record either.
        service.getMulticastRecipient(first).getRegistrationIds().add("reg-3");
        // A fresh read still shows only reg-1.
        assertEquals(List.of("reg-1"), service.getMulticastRecipient(first).getRegistrationIds());
    }

    @Test
    void multicastRecipientJobs() throws Exception
    {
        MulticastRecipientWebService service = new MulticastRecipientWebService();
        service.deleteMulticastRecipients(null, null, null);
        // Unlike the other creates here, this one ends with the status and takes no Long value.
        String first = service.createMulticastRecipient("serviceId1", "name1", List.of("registrationIds1"), "active");
        MulticastRecipientJsBean full = fill(new MulticastRecipientJsBean(), 2);
        // construct must keep the registrationIds list that fill set to registrationIds-2.
        assertSameProperties(full, service.constructMulticastRecipient(full));
        assertEquals("guid-3", service.createMulticastRecipient(fill(new MulticastRecipientJsBean(), 3)));

        assertEquals("serviceId1", service.getMulticastRecipient(first).getServiceId());
        assertEquals("active", service.getMulticastRecipient(first, "status"));
        // Unknown guids are skipped, and the requested order is kept.
        assertEquals(List.of("guid-3", first), guids(service.getMulticastRecipients(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // The first page of two by status desc ends at guid-2, and the cursor stops at 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllMulticastRecipients("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        // The key call continues from position 2 and returns the remaining record.
        assertEquals(List.of(first), service.getAllMulticastRecipientKeys("status desc", 0L, 2, cursor));
        assertEquals(List.of(first), guids(service.findMulticastRecipients("status == s", null, "String s", List.of("active"))));
        assertEquals(List.of("guid-3"), service.findMulticastRecipientKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // serviceId != serviceId1 leaves the two filled recipients.
        assertEquals(2L, service.getCount("serviceId != s", "String s", List.of("serviceId1"), "status"));

        // The update repeats the list and changes only the status, to blocked.
        assertTrue(service.updateMulticastRecipient(first, "serviceId1", "name1", List.of("registrationIds1"), "blocked"));
        assertEquals("blocked", service.getMulticastRecipient(first, "status"));
        MulticastRecipientJsBean second = service.getMulticastRecipient("guid-2");
        second.setStatus("checked");
        assertTrue(service.updateMulticastRecipient(second));
        second.setServiceId("changed");
        MulticastRecipientJsBean refreshed = service.refreshMulticastRecipient(second);
        // The refreshed record keeps the status set by the update and the serviceId set
        // afterwards.
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getServiceId()));

        assertTrue(service.deleteMulticastRecipient(first));
        // Deleting the same guid again returns false.
        assertFalse(service.deleteMulticastRecipient(first));
        assertTrue(service.deleteMulticastRecipient(second));
        // One recipient with status-3 is removed, and the store ends empty.
        assertEquals(1L, service.deleteMulticastRecipients("status == 'status-3'", null, null));
        assertEquals(List.of(), service.getAllMulticastRecipients());
    }

    @Test
    void serviceRegistrationJobs() throws Exception
    {
        ServiceRegistrationWebService service = new ServiceRegistrationWebService();
        // The store is emptied so that only the three records made here are seen.
        service.deleteServiceRegistrations(null, null, null);
        String first = service.createServiceRegistration("deviceRgistration1", "deviceId1", "registrationId1", "mobileApp1", "serviceId1", List.of("extraAttrs1"), "action1", "active", 1L);
        ServiceRegistrationJsBean full = fill(new ServiceRegistrationJsBean(), 2);
        assertSameProperties(full, service.constructServiceRegistration(full));
        // The guid from fill, guid-3, is returned.
        assertEquals("guid-3", service.createServiceRegistration(fill(new ServiceRegistrationJsBean(), 3)));

        assertEquals("deviceRgistration1", service.getServiceRegistration(first).getDeviceRgistration());
        assertEquals("active", service.getServiceRegistration(first, "status"));
        // Unknown guids are dropped, and the order of the request is kept.
        assertEquals(List.of("guid-3", first), guids(service.getServiceRegistrations(List.of("guid-3", "none", first))));
        StringCursor cursor = new StringCursor();
        // Status desc puts guid-3 and guid-2 on the first page and leaves the cursor at 2.
        assertEquals(List.of("guid-3", "guid-2"), guids(service.getAllServiceRegistrations("status desc", 0L, 2, cursor)));
        assertEquals("2", cursor.getWebSafeString());
        // The shared cursor makes the key call return only the third record.
        assertEquals(List.of(first), service.getAllServiceRegistrationKeys("status desc", 0L, 2, cursor));
        assertEquals(List.of(first), guids(service.findServiceRegistrations("status == s", null, "String s", List.of("active"))));
        assertEquals(List.of("guid-3"), service.findServiceRegistrationKeys("status != 'active'", "status desc", null, null, null, true, null, null));
        // The value from the positional record excludes that record, which leaves the two filled
        // ones.
        assertEquals(2L, service.getCount("deviceRgistration != s", "String s", List.of("deviceRgistration1"), "status"));

        // Only the status changes, to blocked.
        assertTrue(service.updateServiceRegistration(first, "deviceRgistration1", "deviceId1", "registrationId1", "mobileApp1", "serviceId1", List.of("extraAttrs1"), "action1", "blocked", 1L));
        assertEquals("blocked", service.getServiceRegistration(first, "status"));
        ServiceRegistrationJsBean second = service.getServiceRegistration("guid-2");
        second.setStatus("checked");
        assertTrue(service.updateServiceRegistration(second));
        second.setDeviceRgistration("changed");
        ServiceRegistrationJsBean refreshed = service.refreshServiceRegistration(second);
        // Both changes, the status made by update and the field set later, come back from refresh.
        assertEquals(List.of("checked", "changed"), List.of(refreshed.getStatus(), refreshed.getDeviceRgistration()));

        assertTrue(service.deleteServiceRegistration(first));
        // A second delete of the same guid returns false.
        assertFalse(service.deleteServiceRegistration(first));
        assertTrue(service.deleteServiceRegistration(second));
        // One record with status-3 is removed, and none remain.
        assertEquals(1L, service.deleteServiceRegistrations("status == 'status-3'", null, null));
        assertEquals(List.of(), service.getAllServiceRegistrations());
    }

    @Test
    void statusCheckStructConverters() throws Exception
    {
        // Only the two static converters are exercised for this type, without any service instance
        // or stored record.
        StatusCheckStructJsBean full = fill(new StatusCheckStructJsBean(), 1);
        StatusCheckStruct bean = StatusCheckStructWebService.convertStatusCheckStructJsBeanToBean(full);
        // The struct keeps the filled values, for example query-1 from fill with n = 1.
        assertEquals("query-1", bean.getQuery());
        // Converting back must restore every property of the filled bean.
        assertSameProperties(full, StatusCheckStructWebService.convertStatusCheckStructToJsBean(bean));
        // A null struct converts to null.
        assertNull(StatusCheckStructWebService.convertStatusCheckStructToJsBean(null));
    }
}
