// Example: java -cp "target/classes:target/dependency/*" example/SendSms.java <endpoint> <user> <password> <phones> <content> [keywordId]
import SelvoRio.SMSServiceSoapProxy;
import SelvoRio.SendSMS;
import SelvoRio.UserInfo;

/**
 * Needs at least five arguments; with fewer, an ArrayIndexOutOfBoundsException ends the run at the
 * first missing index.
 */
public class SendSms {
    public static void main(String[] args) throws Exception {
        SMSServiceSoapProxy proxy = new SMSServiceSoapProxy(args[0]);
        UserInfo user = proxy.getUserInfo(args[1], args[2]);
        System.out.println("user " + user.getUserName() + ", balance " + user.getBalance());
        // args[3] holds the phone list and args[4] the text, and timeSend is passed as an empty
        // string.
        SendSMS sent = proxy.sendMessage(args[1], args[2], args[3], args[4], "");
        System.out.println("sent to " + sent.getCount() + " phones, balance " + sent.getBalance());
        // Without a sixth argument the keyword id defaults to "1".
        System.out.println("keyword: " + proxy.getKeyWord(args.length > 5 ? args[5] : "1"));
    }
}
