// Stand-in for the SMS web service (SMSService.asmx, namespace SelvoRio) that SMSServiceLocator names.
// It sends no real SMS: it keeps accounts and keywords in memory, answers the five operations from each
// request and prints each accepted message. It holds no cipher: the _Dec forms are answered as the plain ones.
// Start: java stubs/SMSServiceStandIn.java [port]   (default 8090; 0 takes a free port)
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class SMSServiceStandIn {
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, Integer> balances = new HashMap<>();
    static final Map<String, String> keywords = new HashMap<>();

    public static void main(String[] args) throws IOException {
        passwords.put("demo", "demo123");
        balances.put("demo", 100);
        keywords.put("1", "退订");
        keywords.put("2", "验证码");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/SMSService.asmx", SMSServiceStandIn::handle);
        server.start();
        System.out.println("SMS stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/SMSService.asmx");
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element request = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS("SelvoRio", "*").item(0);
            String operation = request.getLocalName();
            body = "<" + operation + "Response xmlns=\"SelvoRio\"><" + operation + "Result>"
                + answer(operation.replace("_Dec", ""), request)
                + "</" + operation + "Result></" + operation + "Response>";
        }
        catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
        }
        byte[] out = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
            + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static String answer(String operation, Element request) {
        switch (operation) {
            case "GetUserInfo": {
                String user = login(arg(request, "userName"), arg(request, "userPWD"));
                return "<userName>" + escape(user) + "</userName><balance>" + balances.get(user) + "</balance>";
            }
            case "SendMessage": {
                String user = login(arg(request, "uName"), arg(request, "uPassword"));
                String content = arg(request, "content");
                String timeSend = arg(request, "timeSend");
                if (content.isEmpty()) {
                    throw new IllegalArgumentException("content must not be empty");
                }
                int count = 0;
                for (String phone : arg(request, "phones").split(",")) {
                    if (!phone.trim().isEmpty()) {
                        System.out.println("SMS to " + phone.trim() + ", timeSend '" + timeSend + "': " + content);
                        count++;
                    }
                }
                if (count == 0) {
                    throw new IllegalArgumentException("phones must not be empty");
                }
                balances.put(user, balances.get(user) - count);
                return "<count>" + count + "</count><balance>" + balances.get(user) + "</balance>";
            }
            case "GetKeyWord": {
                String text = keywords.get(arg(request, "keywordId"));
                if (text == null) {
                    throw new IllegalArgumentException("unknown keyword id");
                }
                return escape(text);
            }
            default:
                throw new IllegalArgumentException("unknown operation " + operation);
        }
    }

    static String login(String user, String password) {
        if (!passwords.containsKey(user) || !passwords.get(user).equals(password)) {
            throw new IllegalArgumentException("wrong user name or password");
        }
        return user;
    }

    static String arg(Element request, String name) {
        Node node = request.getElementsByTagNameNS("*", name).item(0);
        return node == null ? "" : node.getTextContent();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
