/*
 * Declares the JAX-RPC service contract for getting SMSServiceSoap ports, either at the configured
 * default address or at a URL the caller gives.
 */
package SelvoRio;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SMSService extends Service {
    public String getSMSServiceSoapAddress();
    
    public SMSServiceSoap getSMSServiceSoap() throws ServiceException;
    
    public SMSServiceSoap getSMSServiceSoap(URL portAddress) throws ServiceException;
}
