/*
 * Calls OperateServlet.doPost the way the client does. The request body is a Java-serialized
 * Vector holding the operation name, and the reply body is read back as one serialized object. The
 * request and response are dynamic proxies that answer only the stream getters.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.Vector;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.junit.Test;

public class DoPostTest extends ServletTestBase
{
  // Posts a serialized Vector to doPost and reads the serialized reply, as the client does.
  static Object post(Object... request) throws Exception
  {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(body);
    oos.writeObject(new Vector<Object>(java.util.Arrays.asList(request)));
    // Closing flushes the stream header and the object into body before it is copied.
    oos.close();
    ByteArrayInputStream in = new ByteArrayInputStream(body.toByteArray());
    ByteArrayOutputStream reply = new ByteArrayOutputStream();
    ServletInputStream sin = new ServletInputStream() {
      public int read() { return in.read(); }
      // Reports finished once every byte has been read.
      public boolean isFinished() { return in.available() == 0; }
      public boolean isReady() { return true; }
      public void setReadListener(ReadListener l) {}
    };
    ServletOutputStream sout = new ServletOutputStream() {
      public void write(int b) { reply.write(b); }
      public boolean isReady() { return true; }
      public void setWriteListener(WriteListener l) {}
    };
    // Every other request method returns null. A method with a primitive return type would then
    // throw NullPointerException, so doPost must need only the input stream.
    HttpServletRequest req = (HttpServletRequest)Proxy.newProxyInstance(DoPostTest.class.getClassLoader(), new Class[]{HttpServletRequest.class},
        (p, m, a) -> m.getName().equals("getInputStream") ? sin : null);
    HttpServletResponse resp = (HttpServletResponse)Proxy.newProxyInstance(DoPostTest.class.getClassLoader(), new Class[]{HttpServletResponse.class},
        (p, m, a) -> m.getName().equals("getOutputStream") ? sout : null);
    new OperateServlet().doPost(req, resp);
    // The reply must be exactly one serialized object.
    return new ObjectInputStream(new ByteArrayInputStream(reply.toByteArray())).readObject();
  }

  @Test
  public void postedVectorGetsSerializedReply() throws Exception
  {
    java.util.ArrayList reply = (java.util.ArrayList)post("getServerDateTime");
    // The first element must be a two-digit date and time. The whole reply is shown if it is not.
    assertTrue(reply.toString(), reply.get(0).toString().matches("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
  }

  @Test
  public void unknownOperationIsAnsweredWithError() throws Exception
  {
    // An unknown operation gets a serialized answer starting with "Error" rather than a thrown
    // exception.
    assertTrue(post("noSuchOperation").toString().startsWith("Error"));
  }
}
