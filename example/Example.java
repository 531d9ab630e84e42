/*
 * Drives the mobile application and device registration web services in the order a caller would
 * use them. It creates two applications, registers a device against the first one by the guid it
 * got back, finds and counts applications by service id, and changes the second one's status. It
 * then reads one field back, deletes the first application and lists the keys left. Each result is
 * printed as it arrives, and main declares throws Exception, so any failing call ends the run at
 * that step.
 */
import com.elsatia.fe.bean.DeviceRegistrationJsBean;
import com.elsatia.fe.bean.MobileApplicationJsBean;
import com.elsatia.rw.service.DeviceRegistrationWebService;
import com.elsatia.rw.service.MobileApplicationWebService;

import java.util.List;

// Uses two web services as a caller would: run with `java -cp target/classes example/Example.java` after `mvn -B -q compile`.
public class Example
{
    public static void main(String[] args) throws Exception
    {
        MobileApplicationWebService applications = new MobileApplicationWebService();
        DeviceRegistrationWebService registrations = new DeviceRegistrationWebService();

        MobileApplicationJsBean chat = new MobileApplicationJsBean();
        chat.setServiceId("messaging");
        chat.setName("Chat");
        chat.setPlatform("android");
        chat.setStatus("released");
        // The returned guid is the only handle later steps use for this application, including the
        // device registration and the final delete.
        String chatGuid = applications.createMobileApplication(chat);
        MobileApplicationJsBean news = new MobileApplicationJsBean();
        news.setServiceId("messaging");
        news.setName("News");
        news.setPlatform("ios");
        news.setStatus("beta");
        String newsGuid = applications.createMobileApplication(news);
        System.out.println("Created applications " + chatGuid + " (Chat) and " + newsGuid + " (News)");

        DeviceRegistrationJsBean registration = new DeviceRegistrationJsBean();
        // The registration points at the application through the guid returned by create, not
        // through the name "Chat".
        registration.setMobileApp(chatGuid);
        registration.setDeviceId("phone-1");
        registration.setRegistrationId("reg-1");
        registration.setStatus("active");
        System.out.println("Registered device phone-1 for Chat: " + registrations.createDeviceRegistration(registration));

        // The filter refers to "service", which the params string declares and the one-element
        // values list supplies. So this call and the count below both select on serviceId
        // "messaging", and "name desc" orders the matches by name, descending.
        List<MobileApplicationJsBean> found = applications.findMobileApplications("serviceId == service", "name desc", "String service", List.of("messaging"));
        for(MobileApplicationJsBean application : found) {
            System.out.println("Found " + application.getName() + " on " + application.getPlatform() + " (" + application.getStatus() + ")");
        }
        // Passes the same filter, params and values as the find call, so the count covers the same
        // records; the aggregate argument is left null.
        System.out.println("Messaging applications: " + applications.getCount("serviceId == service", "String service", List.of("messaging"), null));

        // Reads the stored bean first and changes only its status, so the update call is sent
        // every other field exactly as it was read.
        MobileApplicationJsBean stored = applications.getMobileApplication(newsGuid);
        stored.setStatus("released");
        System.out.println("Updated News: " + applications.updateMobileApplication(stored));
        // The two-argument get asks for the single field named "status" instead of the whole
        // record.
        System.out.println("News now reads: " + applications.getMobileApplication(newsGuid, "status"));

        System.out.println("Deleted Chat: " + applications.deleteMobileApplication(chatGuid));
        // Runs after the delete, so the printed keys reflect the store after Chat's removal; null
        // is passed for all three arguments.
        System.out.println("Applications left: " + applications.getAllMobileApplicationKeys(null, null, null));
    }
}
