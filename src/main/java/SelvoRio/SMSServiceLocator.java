/*
 * Builds Axis client stubs for the single SMSServiceSoap port of the SMSService web service. Two
 * mutable values are shared by every path that builds a stub: the default endpoint string and the
 * WSDD port name. The no-argument getSMSServiceSoap and getPort parse the current address into a
 * URL. They then construct an SMSServiceSoapStub bound to this locator and tag it with the current
 * port name. Lookups by QName or by port-name string recognise only the local part SMSServiceSoap.
 */
package SelvoRio;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class SMSServiceLocator extends Service implements SMSService {
    public SMSServiceLocator() {
    }
    
    public SMSServiceLocator(EngineConfiguration config) {
        super(config);
    }
    
    public SMSServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }
    
    // 以默认访问地址访问此服务时使用的端点 URL
    private String SMSServiceSoap_address =
        "http://203.0.113.24:8090/SMSService.asmx";
    
    /**
     * Returns the current default endpoint, which setSMSServiceSoapEndpointAddress or
     * setEndpointAddress may have replaced since construction.
     */
    @Override
    public String getSMSServiceSoapAddress() {
        return SMSServiceSoap_address;
    }
    
    // 与端口关联的 WSDD 服务名称
    private String SMSServiceSoapWSDDServiceName = "SMSServiceSoap";
    
    /**
     * Every stub this locator builds is tagged with this name, so a rename through the setter
     * affects only stubs created afterwards.
     */
    public String getSMSServiceSoapWSDDServiceName() {
        return SMSServiceSoapWSDDServiceName;
    }
    
    public void setSMSServiceSoapWSDDServiceName(String name) {
        SMSServiceSoapWSDDServiceName = name;
    }
    
    /**
     * Parses the default address on each call, so a bad string shows up as a ServiceException
     * wrapping MalformedURLException, not as a null stub.
     */
    @Override
    public SMSServiceSoap getSMSServiceSoap() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(SMSServiceSoap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSMSServiceSoap(endpoint);
    }
    
    /**
     * Builds a fresh stub on each call; if the stub constructor throws AxisFault it returns null
     * instead of throwing, so callers check for null, as the proxy does.
     */
    @Override
    public SMSServiceSoap getSMSServiceSoap(URL portAddress) throws ServiceException {
        try {
            SMSServiceSoapStub _stub = new SMSServiceSoapStub(portAddress, this);
            _stub.setPortName(getSMSServiceSoapWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }
    
    /**
     * Stores the address without validating it; a malformed value fails only when a stub is next
     * requested.
     */
    public void setSMSServiceSoapEndpointAddress(String address) {
    	SMSServiceSoap_address = address;
    }
    
    /**
     * 为接口生成端口存根实现。
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Accepts SMSServiceSoap or any subtype; any Throwable from URL parsing or stub
        // construction is rethrown wrapped in a ServiceException.
        try {
            if (SMSServiceSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                SMSServiceSoapStub _stub = new SMSServiceSoapStub(new URL(SMSServiceSoap_address), this);
                _stub.setPortName(getSMSServiceSoapWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached when the interface is not assignable to SMSServiceSoap.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }
    
    /**
     * 为接口生成端口存根实现。
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // With no port name, lookup goes by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so new QName("other", "SMSServiceSoap") also returns
        // the default-address stub, and serviceEndpointInterface is ignored.
        if ("SMSServiceSoap".equals(inputPortName)) {
            return getSMSServiceSoap();
        }
        else  {
            // Any other name still builds the stub by interface and then relabels it with the full
            // QName given; a non-matching interface throws before the cast.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }
    
    /**
     * A new QName with namespace SelvoRio and local part SMSService is built on each call.
     */
    public QName getServiceName() {
        return new QName("SelvoRio", "SMSService");
    }
    
    private HashSet ports = null;
    
    /**
     * The set is created on the first call with one QName; later calls reuse it.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("SelvoRio", "SMSServiceSoap"));
        }
        return ports.iterator();
    }
    
    /**
    * 设置指定端口的端点地址
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // Matching is exact and case-sensitive, e.g. "smsservicesoap" throws.
        if ("SMSServiceSoap".equals(portName)) {
            setSMSServiceSoapEndpointAddress(address);
        }
        else  { 
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }
    
    /**
    * 设置指定端口的端点地址
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part is used, so the namespace is ignored and portName must be non-null.
        setEndpointAddress(portName.getLocalPart(), address);
    }
    
}
