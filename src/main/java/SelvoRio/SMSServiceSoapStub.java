/*
 * Sends each SMSServiceSoap operation as one SOAP call to the endpoint kept in cachedEndpoint.
 * Every public method hands _invoke an operation name, the reply type and class, the parameter
 * names and the argument values. _invoke sets the SOAPAction to "SelvoRio/" plus the operation and
 * registers bean mappings for UserInfo and SendSMS. It declares each named parameter as a string
 * IN parameter and reads the reply element named after the operation plus "Result". Names and
 * values pair by position, so each name array must follow the order of the values passed with it.
 */
package SelvoRio;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * SMSServiceSoap 端口的存根:每个方法向当前端点发送一次 SOAP 1.1 调用(document/literal wrapped)。
 */
public class SMSServiceSoapStub extends Stub implements SMSServiceSoap {
    /**
     * Serves both as the namespace of every request and reply element and as the prefix of the
     * SOAPAction URI.
     */
    private static final String NAMESPACE = "SelvoRio";
    private static final QName USER_INFO = new QName(NAMESPACE, "UserInfo");
    private static final QName SEND_SMS = new QName(NAMESPACE, "SendSMS");
    /**
     * The order must match the argument order in the calls below, because the n-th name is paired
     * with the n-th value.
     */
    private static final String[] USER_PARAMS = {"userName", "userPWD"};
    private static final String[] SEND_PARAMS = {"uName", "uPassword", "phones", "content", "timeSend"};
    
    /**
     * Only stores the endpoint and service in the inherited Stub fields; no network call happens
     * until an operation runs.
     */
    public SMSServiceSoapStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }
    
    /**
     * 调用指定操作,参数按名称依次传入,返回 &lt;操作&gt;Result 的内容。
     */
    private Object _invoke(String operation, QName returnType, Class returnClass, String[] names, Object... values) throws RemoteException {
        Call _call;
        try {
            // The Call is built per invocation and its parameters are added to it below.
            _call = super._createCall();
        }
        catch (ServiceException e) {
            // AxisFault is a RemoteException, so callers only have to handle RemoteException.
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        _call.setOperationStyle(Style.WRAPPED);
        _call.setOperationUse(Use.LITERAL);
        _call.setUseSOAPAction(true);
        // Example: for GetKeyWord the SOAPAction is "SelvoRio/GetKeyWord".
        _call.setSOAPActionURI(NAMESPACE + "/" + operation);
        // Both bean mappings are registered on every call, whichever type the operation returns.
        _call.registerTypeMapping(UserInfo.class, USER_INFO, BeanSerializerFactory.class, BeanDeserializerFactory.class);
        _call.registerTypeMapping(SendSMS.class, SEND_SMS, BeanSerializerFactory.class, BeanDeserializerFactory.class);
        _call.setOperationName(new QName(NAMESPACE, operation));
        for (String name : names) {
            // Every parameter is typed as an xsd:string, whatever it holds.
            _call.addParameter(new QName(NAMESPACE, name), XMLType.XSD_STRING, String.class, ParameterMode.IN);
        }
        _call.setReturnType(returnType, returnClass);
        // Example: SendMessage is read from the SendMessageResult element.
        _call.setReturnQName(new QName(NAMESPACE, operation + "Result"));
        Object _resp = _call.invoke(values);
        // A RemoteException returned as a value is rethrown, so callers always see it as an
        // exception.
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        return _resp;
    }
    
    @Override
    public UserInfo getUserInfo(String userName, String userPWD) throws RemoteException {
        return (UserInfo) _invoke("GetUserInfo", USER_INFO, UserInfo.class, USER_PARAMS, userName, userPWD);
    }
    
    /**
     * Takes the same parameters and reply type as getUserInfo; only the operation name, and so the
     * SOAPAction, differs.
     */
    @Override
    public UserInfo getUserInfo_Dec(String userName, String userPWD) throws RemoteException {
        return (UserInfo) _invoke("GetUserInfo_Dec", USER_INFO, UserInfo.class, USER_PARAMS, userName, userPWD);
    }
    
    @Override
    public SendSMS sendMessage(String uName, String uPassword, String phones, String content, String timeSend) throws RemoteException {
        return (SendSMS) _invoke("SendMessage", SEND_SMS, SendSMS.class, SEND_PARAMS, uName, uPassword, phones, content, timeSend);
    }
    
    /**
     * Same parameters and reply mapping as sendMessage, sent under the SendMessage_Dec operation
     * name.
     */
    @Override
    public SendSMS sendMessage_Dec(String uName, String uPassword, String phones, String content, String timeSend) throws RemoteException {
        return (SendSMS) _invoke("SendMessage_Dec", SEND_SMS, SendSMS.class, SEND_PARAMS, uName, uPassword, phones, content, timeSend);
    }
    
    @Override
    public String getKeyWord(String keywordId) throws RemoteException {
        // The reply is a plain xsd:string, so no bean mapping is needed for it.
        return (String) _invoke("GetKeyWord", XMLType.XSD_STRING, String.class, new String[] {"keywordId"}, keywordId);
    }
}
