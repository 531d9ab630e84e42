/*
 * Checks how GcmMessageWebService filters, orders, groups, pages and counts stored messages, and
 * which failures it reports. Four messages with null gaps in different fields are created before
 * each test, and each expected key list is compared in order, so the position of null values and
 * ties matters. Every failure is expected as a WebException carrying fixed text and a
 * BaseException cause.
 */
package com.elsatia.rw.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.GcmMessageJsBean;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

// The store's query rules and error paths, seen through GcmMessageWebService (it has String, Integer, Long and Boolean fields).
class QueryRulesTest
{
    private final GcmMessageWebService mService = new GcmMessageWebService();
    /**
     * Keys of the four records, set again before each test. mD has no timeToLive, and mC has
     * neither delayWhileIdle nor scheduledTime; the null cases below depend on this.
     */
    private String mA, mB, mC, mD;

    @BeforeEach
    void createMessages() throws Exception
    {
        // A null filter with no values deletes every stored message, so the lists compared below
        // hold only these four records, in the creation order A, B, C, D.
        mService.deleteGcmMessages(null, null, null);
        mA = message("sent", 1, true, 100L);
        mB = message("queued", 2, false, 200L);
        mC = message("sent", 3, null, null);
        // This status contains && and spaces, which shows that a quoted literal is not split at
        // the operator.
        mD = message("queued a && b", null, true, 300L);
    }

    private String message(String status, Integer timeToLive, Boolean delayWhileIdle, Long scheduledTime) throws Exception
    {
        GcmMessageJsBean jsBean = new GcmMessageJsBean();
        jsBean.setStatus(status);
        jsBean.setTimeToLive(timeToLive);
        jsBean.setDelayWhileIdle(delayWhileIdle);
        jsBean.setScheduledTime(scheduledTime);
        return mService.createGcmMessage(jsBean);
    }

    /**
     * Only the filter is given. With no ordering, the expectations assume that keys come back in
     * creation order.
     */
    private List<String> keys(String filter) throws Exception
    {
        return mService.findGcmMessageKeys(filter, null, null, null, null, null, null, null);
    }

    /**
     * Two things are checked here: the exact text, and that the service wraps a BaseException
     * inside the WebException.
     */
    private void assertFails(String message, Executable call)
    {
        WebException ex = assertThrows(WebException.class, call);
        assertEquals(message, ex.getMessage());
        assertInstanceOf(BaseException.class, ex.getCause());
    }

    @Test
    void filterOperatorsAndLiterals() throws Exception
    {
        assertEquals(List.of(mB), keys("timeToLive == 2"));
        // A null timeToLive counts as unequal to 2, so mD is kept here. In the <, <=, > and >=
        // cases that follow, mD never matches.
        assertEquals(List.of(mA, mC, mD), keys("timeToLive != 2"));
        assertEquals(List.of(mA), keys("timeToLive < 2"));
        assertEquals(List.of(mA, mB), keys("timeToLive <= 2"));
        assertEquals(List.of(mC), keys("timeToLive > 2"));
        // An operator needs no spaces around it.
        assertEquals(List.of(mB, mC), keys("timeToLive>=2"));
        assertEquals(List.of(mA, mC), keys("status == 'sent'"));
        // A string literal may use single or double quotes.
        assertEquals(List.of(mB), keys("status == \"queued\""));
        assertEquals(List.of(mA, mD), keys("delayWhileIdle == true"));
        assertEquals(List.of(mB), keys("delayWhileIdle == false"));
        assertEquals(List.of(mB, mD), keys("scheduledTime > 150"));
        // null works as a literal, and only mC lacks a scheduledTime.
        assertEquals(List.of(mC), keys("scheduledTime == null"));
        assertEquals(List.of(mA, mB, mD), keys("delayWhileIdle != null"));
        assertEquals(List.of(mD), keys("status == 'queued a && b' && scheduledTime >= 300"));
        // A blank filter selects every record.
        assertEquals(List.of(mA, mB, mC, mD), keys(" "));
    }

    @Test
    void paramsAndValues() throws Exception
    {
        // The values arrive as strings and are converted to the declared types. With 'sent' and 2,
        // only mC is left, because mA's timeToLive is 1.
        assertEquals(List.of(mC), mService.findGcmMessageKeys("status == s && timeToLive >= n", null, "String s, Integer n", List.of("sent", "2"), null, null, null, null));
        assertEquals(List.of(mB), mService.findGcmMessageKeys("delayWhileIdle == idle", null, "Boolean idle", List.of("false"), null, null, null, null));
    }

    @Test
    void orderingGroupingUniqueAndPaging() throws Exception
    {
        // Ascending order puts mD's null timeToLive first. Descending order, on the next line,
        // puts it last.
        assertEquals(List.of(mD, mA, mB, mC), mService.getAllGcmMessageKeys("timeToLive", null, null));
        assertEquals(List.of(mC, mB, mA, mD), mService.getAllGcmMessageKeys("timeToLive desc", null, null));
        // Ties on the first key are broken by the second key. Status order is 'queued' < 'queued a
        // && b' < 'sent', and within 'sent', mC (3) comes before mA (1).
        assertEquals(List.of(mB, mD, mC, mA), mService.getAllGcmMessageKeys("status asc, timeToLive desc", null, null));
        // Grouping by status keeps the first record of each status: mA for sent, mB for queued,
        // and mD for its own status.
        assertEquals(List.of(mA, mB, mD), mService.findGcmMessageKeys(null, null, null, null, "status", null, null, null));
        // Ordering is applied before grouping. Sorted by timeToLive desc the order is C, B, A, D,
        // so mC rather than mA stands for sent.
        assertEquals(List.of(mC, mB, mD), mService.findGcmMessageKeys(null, "timeToLive desc", null, null, "status", null, null, null));
        // With unique set to true, only the first match is returned. Of mA and mC, mC has the
        // higher timeToLive.
        assertEquals(List.of(mC), mService.findGcmMessageKeys("status == 'sent'", "timeToLive desc", null, null, null, true, null, null));
        // The offset 1 skips mA, and the count 2 stops after mC.
        assertEquals(List.of(mB, mC), mService.getAllGcmMessageKeys(null, 1L, 2));

        StringCursor cursor = new StringCursor();
        // Each call that shares the cursor continues where the previous one stopped. The null
        // scheduledTime sorts first, so the pages are C, A and then B, D.
        assertEquals(List.of(mC, mA), mService.getAllGcmMessageKeys("scheduledTime", 0L, 2, cursor));
        assertEquals(List.of(mB, mD), mService.getAllGcmMessageKeys("scheduledTime", 0L, 2, cursor));
        // The cursor holds the position reached, which is 4 after two pages of two. A further call
        // from there returns an empty list.
        assertEquals("4", cursor.getWebSafeString());
        assertEquals(List.of(), mService.getAllGcmMessageKeys("scheduledTime", 0L, 2, cursor));
    }

    @Test
    void countWithAggregate() throws Exception
    {
        assertEquals(4L, mService.getCount(null, null, null, null));
        // The last argument counts only records whose named property is not null. mC has no
        // delayWhileIdle, which leaves 3.
        assertEquals(3L, mService.getCount(null, null, null, "delayWhileIdle"));
        // Of the two sent messages, only mA has a scheduledTime.
        assertEquals(1L, mService.getCount("status == 'sent'", null, null, "scheduledTime"));
    }

    @Test
    void updateKeepsCreatedTimeAndSetsModifiedTime() throws Exception
    {
        GcmMessageJsBean stored = mService.getGcmMessage(mA);
        Long createdTime = stored.getCreatedTime();
        assertNotNull(createdTime);
        // Clearing createdTime on the bean shows that refresh keeps the stored creation time
        // instead of taking the bean's.
        stored.setCreatedTime(null);
        GcmMessageJsBean refreshed = mService.refreshGcmMessage(stored);
        assertEquals(createdTime, refreshed.getCreatedTime());
        // The update sets modifiedTime, and it must not be earlier than createdTime.
        assertTrue(refreshed.getModifiedTime() >= createdTime);
    }

    @Test
    void errorPaths() throws Exception
    {
        GcmMessageJsBean duplicate = new GcmMessageJsBean();
        duplicate.setGuid(mA);
        // Creating a record with a guid that is already stored fails instead of overwriting it.
        assertFails("A record with guid " + mA + " is already stored.", () -> mService.createGcmMessage(duplicate));
        assertFails("No record was given.", () -> mService.createGcmMessage((GcmMessageJsBean) null));
        assertFails("No record was given.", () -> mService.deleteGcmMessage((GcmMessageJsBean) null));
        assertFails("No record with guid none is stored.", () -> mService.updateGcmMessage("none", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        assertFails("Unknown property: colour", () -> mService.getGcmMessage(mA, "colour"));
        assertFails("Unknown property: colour", () -> keys("colour == 'red'"));
        assertFails("Neither a literal nor a declared parameter: s", () -> keys("status == s"));
        // Each declared parameter needs a value; here two are declared and only one is given.
        assertFails("Fewer values than parameters: String s, Integer n", () -> mService.findGcmMessages("status == s", null, "String s, Integer n", List.of("sent")));
        assertFails("Cannot read the parameter declaration: s", () -> mService.findGcmMessages("status == s", null, "s", List.of("sent")));
        assertFails("Cannot read the condition: status = 'sent'", () -> keys("status = 'sent'"));
        // A trailing && leaves an empty condition, so nothing follows the colon in the message.
        assertFails("Cannot read the condition: ", () -> keys("status == 'sent' &&"));
        // A literal is converted to the property's type, which here is Integer.
        assertFails("Cannot convert abc to Integer", () -> keys("timeToLive == 'abc'"));
        assertFails("Cannot read the ordering: status up", () -> mService.getAllGcmMessages("status up", null, null));
        // extraPayload holds a list and cannot be used as an order key.
        assertFails("Cannot order by extraPayload", () -> mService.getAllGcmMessages("extraPayload", null, null));
        StringCursor cursor = new StringCursor();
        cursor.setWebSafeString("next");
        // A cursor string that is not a position like the 4 seen above is rejected.
        assertFails("Cannot read the cursor: next", () -> mService.getAllGcmMessages(null, null, null, cursor));
    }
}
