/*
 * Runs the SMS client against a local server process that is started once for the whole class. The
 * tests check each operation, the endpoint settings of the locator and the proxy, and how server
 * errors reach the caller. startStandIn launches stubs/SMSServiceStandIn.java on port 0 and reads
 * the first line it prints to learn the URL. Every test then shares the one proxy built from that
 * URL, and stopStandIn ends the process afterwards. All tests spend from one shared demo balance,
 * so balance checks compare against a value read just before sending, not a fixed number.
 */
package SelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SMSServiceSoapProxyTest {
    private static Process standIn;
    private static String endpoint;
    private static SMSServiceSoapProxy proxy;
    
    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the server pick a free port, and readLine blocks until the first line
        // appears.
        standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SMSServiceStandIn.java", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
        endpoint = line.substring(line.indexOf("http://"));
        proxy = new SMSServiceSoapProxy(endpoint);
    }
    
    @AfterClass
    public static void stopStandIn() {
        standIn.destroy();
    }
    
    @Test
    public void getUserInfo() throws Exception {
        UserInfo user = proxy.getUserInfo("demo", "demo123");
        assertEquals("demo", user.getUserName());
        assertTrue(user.getBalance() > 0);
    }
    
    @Test
    public void getUserInfo_Dec() throws Exception {
        UserInfo user = proxy.getUserInfo_Dec("demo", "demo123");
        assertEquals("demo", user.getUserName());
        // The _Dec form is only required to report the same balance as the plain form.
        assertEquals(proxy.getUserInfo("demo", "demo123").getBalance(), user.getBalance());
    }
    
    @Test
    public void sendMessageToTwoPhones() throws Exception {
        // The balance is read just before sending, because other tests in this class also spend
        // from the same account.
        int before = proxy.getUserInfo("demo", "demo123").getBalance();
        // There are two comma-separated numbers, so count is 2 and the balance drops by 2.
        SendSMS sent = proxy.sendMessage("demo", "demo123", "13800000001,13800000002", "测试", "");
        assertEquals(2, sent.getCount());
        assertEquals(before - 2, sent.getBalance());
    }
    
    @Test
    public void sendMessage_Dec() throws Exception {
        int before = proxy.getUserInfo("demo", "demo123").getBalance();
        SendSMS sent = proxy.sendMessage_Dec("demo", "demo123", "13800000003", "测试", "");
        assertEquals(1, sent.getCount());
        assertEquals(before - 1, sent.getBalance());
    }
    
    @Test
    public void getKeyWord() throws Exception {
        assertEquals("退订", proxy.getKeyWord("1"));
    }
    
    @Test
    public void endpointSettingsReachTheServer() throws Exception {
        SMSServiceLocator locator = new SMSServiceLocator();
        locator.setEndpointAddress("SMSServiceSoap", endpoint);
        assertEquals("退订", locator.getSMSServiceSoap().getKeyWord("1"));
        assertEquals("验证码", ((SMSServiceSoap) locator.getPort(SMSServiceSoap.class)).getKeyWord("2"));
        SMSServiceSoapProxy moved = new SMSServiceSoapProxy("http://127.0.0.1:1/SMSService.asmx");
        moved.setEndpoint(endpoint);
        assertEquals("退订", moved.getKeyWord("1"));
    }
    
    @Test
    public void serverFaultsComeBackAsRemoteException() {
        RemoteException wrongPassword = assertThrows(RemoteException.class, () -> proxy.getUserInfo("demo", "wrong"));
        // The fault text sent by the server has to appear in the exception message.
        assertTrue(wrongPassword.getMessage().contains("wrong user name or password"));
        // The login is valid and only the content is empty, so the fault comes from the content
        // check.
        RemoteException emptyContent = assertThrows(RemoteException.class, () -> proxy.sendMessage("demo", "demo123", "13800000001", "", ""));
        assertTrue(emptyContent.getMessage().contains("content must not be empty"));
    }
    
    @Test
    public void unknownPortOrInterfaceThrowsServiceException() {
        SMSServiceLocator locator = new SMSServiceLocator();
        // An unknown port name and an interface the locator does not serve must both raise
        // ServiceException.
        assertThrows(ServiceException.class, () -> locator.setEndpointAddress("NoSuchPort", endpoint));
        assertThrows(ServiceException.class, () -> locator.getPort(Remote.class));
    }
}
