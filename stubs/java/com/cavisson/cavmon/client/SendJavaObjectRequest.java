package com.cavisson.cavmon.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import com.cavisson.cavmon.dto.NDBootStrapConfigDTO;

// Stand-in for the monitoring agent's Java-object client, which sends a request object to the agent on the request's
// server and reads back the agent's reply ("on": the connection switch). Here the agent's part is done on this machine:
// the request goes through Java serialization as on the wire, and for the bootstrap-configuration request each
// application file (a jar, war or ear) is answered with a profile part listing its packages and classes (the format
// at the top of ReadXml), or status -1 and a message where the file is missing or can not be read.
public class SendJavaObjectRequest
{
  private NDBootStrapConfigDTO request;

  public SendJavaObjectRequest(NDBootStrapConfigDTO request, String connection)
  {
    this.request = request;
  }

  // The reply, or null when the request can not be sent.
  public Object sendJavaObjectRequest()
  {
    try
    {
      ByteArrayOutputStream wire = new ByteArrayOutputStream();
      new ObjectOutputStream(wire).writeObject(request);
      NDBootStrapConfigDTO reply = (NDBootStrapConfigDTO)new ObjectInputStream(new ByteArrayInputStream(wire.toByteArray())).readObject();
      if(!"nd_boot_strap_config".equals(reply.getReqType()))
      {
        reply.setOverallStatus(-1);
        reply.getOverallErrMsg().append("Unsupported request " + reply.getReqType() + ".");
        return reply;
      }
      ArrayList<String> paths = reply.getArrAppFilePaths();
      ArrayList<StringBuffer> parts = new ArrayList<StringBuffer>();
      int[] status = new int[paths.size()];
      StringBuffer[] messages = new StringBuffer[paths.size()];
      for(int i = 0; i < paths.size(); i++)
      {
        parts.add(new StringBuffer());
        messages[i] = new StringBuffer();
        try
        {
          profilePart(new File(paths.get(i)), parts.get(i));
          messages[i].append(paths.get(i) + ": profile made.");
        }
        catch(Exception e)
        {
          parts.get(i).setLength(0);
          status[i] = -1;
          messages[i].append(paths.get(i) + ": " + (new File(paths.get(i)).exists() ? "can not be read: " + e.getMessage() : "file not found."));
        }
      }
      reply.setArrBootStrapConfig(parts);
      reply.setStatusOfEachXML(status);
      reply.setErrMsgOfEachXML(messages);
      return reply;
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  // A tier named after the file, holding the packages and classes that the archive holds.
  private static void profilePart(File app, StringBuffer part) throws Exception
  {
    TreeMap<String, TreeSet<String>> packages = new TreeMap<String, TreeSet<String>>();
    try(ZipFile zip = new ZipFile(app))
    {
      for(Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();)
      {
        String name = e.nextElement().getName();
        if(!name.endsWith(".class"))
          continue;
        String cls = name.replaceFirst("^WEB-INF/classes/", "").replace(".class", "").replace('/', '.');
        packages.computeIfAbsent(cls.contains(".") ? cls.substring(0, cls.lastIndexOf('.')) : "", k -> new TreeSet<String>()).add(cls);
      }
    }
    part.append("  <tier name=\"" + app.getName() + "\">\n");
    for(String pkg : packages.keySet())
    {
      part.append("    <package name=\"" + pkg + "\">\n");
      for(String cls : packages.get(pkg))
        part.append("      <class name=\"" + cls + "\"/>\n");
      part.append("    </package>\n");
    }
    part.append("  </tier>\n");
  }
}
