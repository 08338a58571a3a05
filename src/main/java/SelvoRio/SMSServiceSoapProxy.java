/*
 * Wraps an SMSServiceSoap stub obtained from a new SMSServiceLocator and forwards each service
 * call to it unchanged. The endpoint field and the stub are kept in step. An endpoint given at
 * construction or through setEndpoint is pushed into the stub's endpoint-address property;
 * otherwise the stub's own address is read back into the field. While the stub is still null, each
 * call and getSMSServiceSoap retry initialisation first.
 */
package SelvoRio;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class SMSServiceSoapProxy implements SMSServiceSoap {
    /**
     * Null until given or read back from the stub; a value set while the stub is null is applied
     * by the next successful initialisation.
     */
    private String _endpoint = null;
    private SMSServiceSoap sMSServiceSoap = null;
    
    public SMSServiceSoapProxy() {
        _initSMSServiceSoapProxy();
    }
    
    public SMSServiceSoapProxy(String endpoint) {
        _endpoint = endpoint;
        _initSMSServiceSoapProxy();
    }
    
    /**
     * A ServiceException from the locator, such as for a malformed default address, is swallowed,
     * and a null stub skips the property step, so the stub stays null for a later retry.
     */
    private void _initSMSServiceSoapProxy() {
        try {
            sMSServiceSoap = (new SMSServiceLocator()).getSMSServiceSoap();
            if (sMSServiceSoap != null) {
                // An explicit endpoint overrides the locator default; with the no-argument
                // constructor the field instead takes the stub's current address.
                if (_endpoint != null) ((Stub) sMSServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else _endpoint = (String) ((Stub) sMSServiceSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
                
            }
            
        }
        catch (ServiceException serviceException) {}
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // Without a stub only the field changes, and the value is pushed when initialisation next
        // succeeds.
        if (sMSServiceSoap != null) ((Stub) sMSServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public SMSServiceSoap getSMSServiceSoap() {
        if (sMSServiceSoap == null) _initSMSServiceSoapProxy();
        return sMSServiceSoap;
    }
    
    @Override
    public UserInfo getUserInfo(String userName, String userPWD) throws RemoteException {
        // Retries initialisation before forwarding; each method below does the same.
        if (sMSServiceSoap == null) _initSMSServiceSoapProxy();
        return sMSServiceSoap.getUserInfo(userName, userPWD);
    }
    
    @Override
    public UserInfo getUserInfo_Dec(String userName, String userPWD) throws RemoteException {
        if (sMSServiceSoap == null) _initSMSServiceSoapProxy();
        return sMSServiceSoap.getUserInfo_Dec(userName, userPWD);
    }
    
    @Override
    public SendSMS sendMessage(String uName, String uPassword, String phones, String content, String timeSend) throws RemoteException {
        if (sMSServiceSoap == null) _initSMSServiceSoapProxy();
        return sMSServiceSoap.sendMessage(uName, uPassword, phones, content, timeSend);
    }
    
    @Override
    public SendSMS sendMessage_Dec(String uName, String uPassword, String phones, String content, String timeSend) throws RemoteException {
        if (sMSServiceSoap == null) _initSMSServiceSoapProxy();
        return sMSServiceSoap.sendMessage_Dec(uName, uPassword, phones, content, timeSend);
    }
    
    @Override
    public String getKeyWord(String keywordId) throws RemoteException {
        if (sMSServiceSoap == null) _initSMSServiceSoapProxy();
        return sMSServiceSoap.getKeyWord(keywordId);
    }
    
}
