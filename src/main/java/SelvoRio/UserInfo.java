/*
 * Bean filled through its setters when the stub maps a GetUserInfo or GetUserInfo_Dec reply;
 * userName stays null and balance 0 until set.
 */
package SelvoRio;

/**
 * 登录用户信息。
 */
public class UserInfo {
    // 用户帐号
    private String userName;
    // 剩余可发短信条数
    private int balance;
    
    public String getUserName() {
        return userName;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public int getBalance() {
        return balance;
    }
    
    public void setBalance(int balance) {
        this.balance = balance;
    }
}
