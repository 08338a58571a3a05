package SelvoRio;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Web 服务的服务端点接口。
 */
public interface SMSServiceSoap extends Remote {

    /**
     * 返回登录用户信息.
     * 
     * @param userName 用户帐号
     * @param userPWD 密码
     */
    public UserInfo getUserInfo(String userName, String userPWD) throws RemoteException;

    /**
     * 返回加密的用户信息
     * 
     * @param userName 用户帐号
     * @param userPWD 密码
     */
    public UserInfo getUserInfo_Dec(String userName, String userPWD) throws RemoteException;

    /**
     * 发送短信方法
     * 
     * @param uName 用户帐号
     * @param uPassword 密码
     * @param phones 手机号
     * @param content 内容
     * @param timeSend 发送时间
     */
    public SendSMS sendMessage(String uName, String uPassword, String phones, String content, String timeSend) throws RemoteException;

    /**
     * 发送加密短信
     * 
     * @param uName 用户账号
     * @param uPassword 密码
     * @param phones 手机号
     * @param content 内容
     * @param timeSend 发送时间
     */
    public SendSMS sendMessage_Dec(String uName, String uPassword, String phones, String content, String timeSend) throws RemoteException;

    /**
     * 获取关键字方法
     * 
     * @param keywordId 关键字id
     */
    public String getKeyWord(String keywordId) throws RemoteException;
}
