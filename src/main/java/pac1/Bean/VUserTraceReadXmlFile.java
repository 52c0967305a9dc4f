package pac1.Bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import pac1.Bean.VUserTrace.UserTrace;

/* Reads a virtual-user trace file, vuser_trace.xml:
 *   <vuserTrace>
 *     <vuser id="1" script="<project>/<subproject>/<script>" location="..." status="...">
 *       <page name="<page>" start="<epoch ms>" duration="<ms>" status="OK"/>   one a page the user ran, in order
 *     </vuser>
 *   </vuserTrace>
 * The attributes are kept as they are, whatever they are. A trace of a project/subproject is kept at
 * /webapps/vuser_trace/<project>/<subproject>/vuser_trace.xml (offline: a saved trace), and a running test writes it at
 * /webapps/logs/TR<n>/vuser_trace/<project>/<subproject>/vuser_trace.xml (online: the highest such test run).
 * Paths are under the work dir, as the client sends and gets them. */
public class VUserTraceReadXmlFile implements Serializable
{
  private static String className = "VUserTraceReadXmlFile";
  private static final String FILE = "vuser_trace.xml";
  private String vUserXmlPath = "";

  public String setPathInOfflineMode(String project, String subProject)
  {
    String path = "/webapps/vuser_trace/" + project + "/" + subProject + "/" + FILE;
    if(!new File(Config.getWorkPath() + path).isFile())
      return "Error: no saved virtual-user trace of " + project + "/" + subProject;
    return vUserXmlPath = path;
  }

  public String getVUserTraceXMLPath(String project, String subProject)
  {
    String trace = "/vuser_trace/" + project + "/" + subProject + "/" + FILE;
    File[] runs = new File(Config.getWorkPath() + "/webapps/logs").listFiles();
    int last = -1;
    for(File run : runs == null ? new File[0] : runs)
      if(run.getName().matches("TR\\d+") && new File(run.getPath() + trace).isFile())
        last = Math.max(last, Integer.parseInt(run.getName().substring(2)));
    if(last == -1)
      return "Error: no test run has a virtual-user trace of " + project + "/" + subProject;
    return vUserXmlPath = "/webapps/logs/TR" + last + trace;
  }

  // The trace in the file; null when it can not be read.
  public UserTrace readFile(String xmlPath)
  {
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(Config.getWorkPath() + xmlPath)).getDocumentElement();
      UserTrace trace = new UserTrace();
      NodeList vusers = root.getElementsByTagName("vuser");
      for(int i = 0; i < vusers.getLength(); i++)
      {
        NodeList pageNodes = ((Element)vusers.item(i)).getElementsByTagName("page");
        ArrayList<LinkedHashMap<String, String>> pages = new ArrayList<LinkedHashMap<String, String>>();
        for(int j = 0; j < pageNodes.getLength(); j++)
          pages.add(attributes(pageNodes.item(j).getAttributes()));
        trace.addVUser(attributes(vusers.item(i).getAttributes()), pages);
      }
      return trace;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "readFile", "", "", "Can not read the trace " + xmlPath, e);
      return null;
    }
  }

  private static LinkedHashMap<String, String> attributes(NamedNodeMap nodes)
  {
    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
    for(int i = 0; i < nodes.getLength(); i++)
      map.put(nodes.item(i).getNodeName(), nodes.item(i).getNodeValue());
    return map;
  }

  public void setVUserXmlPath(String vUserXmlPath)
  {
    this.vUserXmlPath = vUserXmlPath;
  }

  public String getVUserXmlPath()
  {
    return vUserXmlPath;
  }
}
