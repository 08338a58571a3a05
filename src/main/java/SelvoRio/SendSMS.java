/*
 * Bean filled through its setters when the stub maps a SendMessage or SendMessage_Dec reply; both
 * ints stay 0 until set.
 */
package SelvoRio;

/**
 * 发送短信的结果。
 */
public class SendSMS {
    // 接受发送的手机号个数
    private int count;
    // 发送后剩余可发短信条数
    private int balance;
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public int getBalance() {
        return balance;
    }
    
    public void setBalance(int balance) {
        this.balance = balance;
    }
}
