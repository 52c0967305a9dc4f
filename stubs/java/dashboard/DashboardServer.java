package dashboard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stands in for the dashboard server's sign-in and permission services (DashboardServer/acl/...), on 127.0.0.1.
// Start: java -cp target/classes dashboard.DashboardServer <port> <users file>
// Users file: lines "<user>|<password>|<acl>|<feature>=<permission>,...", # comments (acl 7 is an administrator).
// POST .../acl/user/authenticateUser with {"user":..,"token":<password>}: {"status":"Success","acl":..,"productKey":""};
// a wrong user or password {"status":"Fail"}; an unreadable users file {"status":"Fail","statusCode":115}.
// GET .../acl/capability/featurePerm?userName=..&feature=..: {"status":"Success","permission":<n>} (0 when not listed),
// an unknown user {"status":"Fail"}.
public class DashboardServer
{
  public static HttpServer start(int port, final String usersFile) throws Exception
  {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/DashboardServer/acl/user/authenticateUser", ex ->
    {
      String body = new String(readAll(ex.getRequestBody()), "UTF-8");
      List<String> lines = users(usersFile);
      String[] u = lines == null ? null : find(lines, field(body, "user"));
      if(lines == null)
        reply(ex, "{\"status\":\"Fail\",\"statusCode\":115}");
      else if(u == null || u.length < 3 || !u[1].equals(field(body, "token")))
        reply(ex, "{\"status\":\"Fail\"}");
      else
        reply(ex, "{\"status\":\"Success\",\"acl\":\"" + u[2] + "\",\"productKey\":\"\"}");
    });
    server.createContext("/DashboardServer/acl/capability/featurePerm", ex ->
    {
      HashMap<String, String> q = new HashMap<String, String>();
      for(String p : String.valueOf(ex.getRequestURI().getRawQuery()).split("&"))
        q.put(URLDecoder.decode(p.split("=", 2)[0], "UTF-8"), p.contains("=") ? URLDecoder.decode(p.split("=", 2)[1], "UTF-8") : "");
      List<String> lines = users(usersFile);
      String[] u = lines == null ? null : find(lines, q.get("userName"));
      String perm = "0";
      for(String fp : u != null && u.length > 3 ? u[3].split(",") : new String[0])
        if(fp.split("=")[0].trim().equals(q.get("feature")) && fp.contains("="))
          perm = fp.split("=")[1].trim();
      reply(ex, u == null ? "{\"status\":\"Fail\"}" : "{\"status\":\"Success\",\"permission\":" + Long.parseLong(perm) + "}");
    });
    server.start();
    return server;
  }

  private static List<String> users(String file)
  {
    try
    {
      return Files.readAllLines(Paths.get(file));
    }
    catch(Exception e)
    {
      return null;
    }
  }

  private static String[] find(List<String> lines, String user)
  {
    for(String line : lines)
      if(!line.startsWith("#") && line.split("\\|")[0].trim().equals(user))
        return line.split("\\|");
    return null;
  }

  // The string value of a field of a flat JSON object, null when missing.
  private static String field(String json, String name)
  {
    Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
    if(!m.find())
      return null;
    Matcher esc = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(m.group(1));
    StringBuffer sb = new StringBuffer();
    while(esc.find())
    {
      String e = esc.group(1);
      int i = "btnfr".indexOf(e);
      String c = e.length() > 1 ? "" + (char)Integer.parseInt(e.substring(1), 16) : i >= 0 ? "" + "\b\t\n\f\r".charAt(i) : e;
      esc.appendReplacement(sb, Matcher.quoteReplacement(c));
    }
    esc.appendTail(sb);
    return sb.toString();
  }

  private static byte[] readAll(InputStream in) throws java.io.IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for(int n; (n = in.read(buf)) > 0; )
      out.write(buf, 0, n);
    return out.toByteArray();
  }

  private static void reply(HttpExchange ex, String json) throws java.io.IOException
  {
    byte[] b = json.getBytes("UTF-8");
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, b.length);
    try(OutputStream os = ex.getResponseBody())
    {
      os.write(b);
    }
  }

  public static void main(String[] args) throws Exception
  {
    HttpServer server = start(Integer.parseInt(args[0]), args[1]);
    System.out.println("Dashboard stand-in on 127.0.0.1:" + server.getAddress().getPort() + ", users from " + args[1]);
  }
}
